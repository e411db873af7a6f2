/*
 * Acts on the videos table through the FavVideoStore passed in. The lookup reuses
 * FavoritesManager.exists, which accepts the store because FavVideoStore is a FavoritesDatabase.
 */
package favorites;

import android.content.ContentValues;
import android.content.Context;

import videostore.FavVideoStore;

/**
 * Adds, finds and removes favourite videos, keyed by the title.
 */
public class FavoritesStore {

    public boolean isFavorite(Context context, FavVideoStore store, String title) {
        return FavoritesManager.exists(store, "SELECT 1 FROM videos WHERE title = ?", title);
    }

    public void addFavorite(Context context, FavVideoStore store, int id, String title, String coverUrl, String videoUrl) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("title", title);
        values.put("cover", coverUrl);
        values.put("video", videoUrl);
        // When the id clashes with an existing row, insert returns -1 and nothing is written.
        store.getWritableDatabase().insert("videos", null, values);
    }

    public void removeFavorite(Context context, FavVideoStore store, String title) {
        // Removes every row that has this title.
        store.getWritableDatabase().delete("videos", "title = ?", new String[]{title});
    }
}

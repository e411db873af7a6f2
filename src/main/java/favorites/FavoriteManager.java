/*
 * Each call opens the given store's database and acts on its texts table. The lookup reuses
 * FavoritesManager.exists.
 */
package favorites;

import android.content.ContentValues;
import android.content.Context;

import textstore.FavTextStore;

/**
 * Adds, finds and removes favourite texts, keyed by the text itself.
 */
public class FavoriteManager {

    public boolean isFavorite(Context context, FavTextStore store, String text) {
        return FavoritesManager.exists(store, "SELECT 1 FROM texts WHERE text = ?", text);
    }

    /**
     * The id is the primary key, so when the id is already present insert returns -1 instead of
     * throwing, and the existing row stays.
     */
    public void addFavorite(Context context, FavTextStore store, int id, String text) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("text", text);
        store.getWritableDatabase().insert("texts", null, values);
    }

    public void removeFavorite(Context context, FavTextStore store, String text) {
        // Deletes every row holding exactly this text, whatever its id.
        store.getWritableDatabase().delete("texts", "text = ?", new String[]{text});
    }
}

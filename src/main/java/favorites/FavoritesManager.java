/*
 * Keeps the audios and images tables of the favourites database with an insert-and-delete pair for
 * each table, plus a shared existence check. The static exists helper is also called by the text
 * and video managers of this package with their own SQL.
 */
package favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import database.FavoritesDatabase;

/**
 * Adds, finds and removes favourite audios (keyed by the message title) and images (keyed by the
 * address). isFavorite serves both: it looks in both tables, as a title is never an address.
 */
public class FavoritesManager {

    public boolean isFavorite(Context context, FavoritesDatabase db, String key) {
        // UNION ALL returns a row if either table matches. The key is bound twice, once for each
        // placeholder.
        return exists(db, "SELECT 1 FROM audios WHERE title = ? UNION ALL SELECT 1 FROM images WHERE url = ?", key, key);
    }

    public void addFavorite(Context context, FavoritesDatabase db, int id, String title, String image, String audioUrl, String voice) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("title", title);
        values.put("image", image);
        values.put("audio", audioUrl);
        values.put("voice", voice);
        // When the id already exists, insert returns -1 instead of throwing, so a duplicate add
        // leaves the old row in place.
        db.getWritableDatabase().insert("audios", null, values);
    }

    public void deleteFavorite(Context context, FavoritesDatabase db, String title) {
        db.getWritableDatabase().delete("audios", "title = ?", new String[]{title});
    }

    /**
     * Image overload: the same rule on duplicate ids applies as for audios.
     */
    public void addFavorite(Context context, FavoritesDatabase db, int id, String url) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("url", url);
        db.getWritableDatabase().insert("images", null, values);
    }

    public void removeFavorite(Context context, FavoritesDatabase db, String url) {
        // Removes every image row with this exact address.
        db.getWritableDatabase().delete("images", "url = ?", new String[]{url});
    }

    static boolean exists(FavoritesDatabase db, String sql, String... args) {
        // Only reports whether any row came back. Try-with-resources closes the cursor even when
        // moveToFirst throws.
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            return c.moveToFirst();
        }
    }
}

/*
 * Reads the favourite videos back from the videos table in id order, one VideoItem per row.
 */
package videostore;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.FavoritesDatabase;

/**
 * The favourite videos, written through favorites.FavoritesStore.
 */
public class FavVideoStore extends FavoritesDatabase {

    public FavVideoStore(Context context) {
        super(context);
    }

    public List<VideoItem> getFavorites() {
        List<VideoItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT title, cover, video FROM videos ORDER BY id", null)) {
            while (c.moveToNext()) {
                // Passes title, cover and video to VideoItem's constructor in the order of the
                // SELECT columns.
                items.add(new VideoItem(c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }
}

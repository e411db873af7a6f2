/*
 * Reads the favourite image addresses back from the shared favourites database file, in the order
 * of their ids.
 */
package imagefav;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.FavoritesDatabase;

/**
 * The favourite images, written through favorites.FavoritesManager.
 */
public class ImageRepository extends FavoritesDatabase {

    public ImageRepository(Context context) {
        super(context);
    }

    public List<ImageItem> getAll() {
        List<ImageItem> items = new ArrayList<>();
        // Ordering by id makes the grid follow the ids given on add. An empty table yields an
        // empty list, never null.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT url FROM images ORDER BY id", null)) {
            while (c.moveToNext()) {
                items.add(new ImageItem(c.getString(0)));
            }
        }
        return items;
    }
}

/*
 * Lists the favourite texts from the texts table in id order, wrapping each one in a TextItem.
 */
package textstore;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.FavoritesDatabase;

/**
 * The favourite texts, written through favorites.FavoriteManager.
 */
public class FavTextStore extends FavoritesDatabase {

    public FavTextStore(Context context) {
        super(context);
    }

    public List<TextItem> getFavorites() {
        List<TextItem> items = new ArrayList<>();
        // Each call runs a fresh query. The cursor closes when the loop ends or throws, and an
        // empty table gives an empty list.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT text FROM texts ORDER BY id", null)) {
            while (c.moveToNext()) {
                items.add(new TextItem(c.getString(0)));
            }
        }
        return items;
    }
}

/*
 * Reads every stored favourite audio message back from the audios table of the shared favourites
 * database and turns each row into a VozItem, in the order the rows were inserted.
 */
package voicefav;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import database.FavoritesDatabase;

/**
 * The favourite audio messages, written through favorites.FavoritesManager.
 */
public class VozRepository extends FavoritesDatabase {

    public VozRepository(Context context) {
        super(context);
    }

    public List<VozItem> getAll() {
        List<VozItem> items = new ArrayList<>();
        // The column order must match the VozItem constructor (title, image, link, voice), so the
        // audio column becomes the link that getUrl returns. The try-with-resources closes the
        // cursor even if building an item throws.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT title, image, audio, voice FROM audios ORDER BY id", null)) {
            while (c.moveToNext()) {
                items.add(new VozItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        // An empty table yields an empty list, not null.
        return items;
    }
}

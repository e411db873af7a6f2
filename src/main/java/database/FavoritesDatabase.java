package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites of all four kinds, one table each, in one SQLite file. The stores of each kind
 * extend this helper, so the managers write through the store that the screen hands them.
 */
public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        super(context, "favoritos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE texts (id INTEGER PRIMARY KEY, text TEXT)");
        db.execSQL("CREATE TABLE videos (id INTEGER PRIMARY KEY, title TEXT, cover TEXT, video TEXT)");
        db.execSQL("CREATE TABLE audios (id INTEGER PRIMARY KEY, title TEXT, image TEXT, audio TEXT, voice TEXT)");
        db.execSQL("CREATE TABLE images (id INTEGER PRIMARY KEY, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Round-trips one favourite of each kind through the writer class used for it and the store that
 * lists it. Each test adds an entry, checks that the writer reports it as a favourite, reads it
 * back through a freshly built store so the data must come from storage rather than the writer's
 * object, then removes it and checks that both the check and the listing are empty again.
 */
package favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.FavoritesDatabase;
import imagefav.ImageRepository;
import textstore.FavTextStore;
import videostore.FavVideoStore;
import voicefav.VozItem;
import voicefav.VozRepository;

/** Each kind: what its writer adds is found and listed by its store, and what it removes goes. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesStorageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void texts() {
        FavoriteManager manager = new FavoriteManager();
        FavTextStore store = new FavTextStore(ctx);
        manager.addFavorite(ctx, store, 1, "Parabéns!");
        assertTrue(manager.isFavorite(ctx, store, "Parabéns!"));
        // A new store instance proves that the text was persisted, not just kept in memory.
        assertEquals("Parabéns!", new FavTextStore(ctx).getFavorites().get(0).getText());
        manager.removeFavorite(ctx, store, "Parabéns!");
        assertFalse(manager.isFavorite(ctx, store, "Parabéns!"));
        assertTrue(store.getFavorites().isEmpty());
    }

    @Test
    public void videos() {
        FavoritesStore manager = new FavoritesStore();
        FavVideoStore store = new FavVideoStore(ctx);
        manager.addFavorite(ctx, store, 1, "Vídeo", "http://x/c.png", "http://x/v.mp4");
        assertTrue(manager.isFavorite(ctx, store, "Vídeo"));
        // Only the third string is checked, so this confirms that the video address lands in the
        // video field and not in the title or cover field.
        assertEquals("http://x/v.mp4", new FavVideoStore(ctx).getFavorites().get(0).getVideoUrl());
        manager.removeFavorite(ctx, store, "Vídeo");
        assertFalse(manager.isFavorite(ctx, store, "Vídeo"));
        assertTrue(store.getFavorites().isEmpty());
    }

    @Test
    public void audiosAndImagesShareOneDatabase() {
        FavoritesManager manager = new FavoritesManager();
        // One FavoritesDatabase object serves both the seven-argument audio add and the
        // four-argument image add.
        FavoritesDatabase db = new FavoritesDatabase(ctx);
        manager.addFavorite(ctx, db, 1, "Ana", "http://x/a.png", "http://x/a.mp3", "feminino");
        manager.addFavorite(ctx, db, 1, "http://x/i.jpg");
        assertTrue(manager.isFavorite(ctx, db, "Ana"));
        assertTrue(manager.isFavorite(ctx, db, "http://x/i.jpg"));
        // The audio row is read through VozRepository, whose getUrl and getGender return the
        // stored audio address and voice.
        VozItem voz = new VozRepository(ctx).getAll().get(0);
        assertEquals("http://x/a.mp3 feminino", voz.getUrl() + " " + voz.getGender());
        assertEquals("http://x/i.jpg", new ImageRepository(ctx).getAll().get(0).getLink());

        // The audio is dropped with deleteFavorite and the image with removeFavorite, so both
        // removal paths are exercised on the shared database.
        manager.deleteFavorite(ctx, db, "Ana");
        manager.removeFavorite(ctx, db, "http://x/i.jpg");
        assertFalse(manager.isFavorite(ctx, db, "Ana"));
        assertFalse(manager.isFavorite(ctx, db, "http://x/i.jpg"));
        // A zero sum means both tables are empty; a row left in either makes the sum positive.
        assertEquals(0, new VozRepository(ctx).getAll().size() + new ImageRepository(ctx).getAll().size());
    }
}

/*
 * Robolectric tests of the Textos activity, each building it against the served birthday catalogue
 * and reading the grid's laid-out rows. open() waits until the catalogue has arrived and shown at
 * least one row, and rows() settles pending work before reading the text views. The tests check
 * that the download is cached unchanged and that a usable cached copy is read instead of
 * downloading. They also check that an unparsable cache or a broken download ends with the online
 * catalogue, and how category taps, search, back and the favourites button behave.
 */
package org.galvovel.nivermsg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.galvovel.nivermsg.Harness;
import org.galvovel.nivermsg.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The text categories, downloaded and cached, and a category's messages. */
@RunWith(RobolectricTestRunner.class)
public class TextosTest {
    @Before
    public void setUp() {
        Harness.setUp();
        // Every test starts from this catalogue address; the null-catalogue test replaces it
        // before building the activity.
        Harness.entry("http://localhost/textos/aniversario.json");
    }

    static Textos open() {
        // setup() runs create, start and resume, and the wait that follows ends only once the
        // catalogue has arrived and the grid has laid out at least one row.
        Textos textos = Robolectric.buildActivity(Textos.class).setup().get();
        Harness.idleUntil(() -> textos.grid.getChildCount() > 0);
        return textos;
    }

    /** The rows that the grid shows, once laid out: each row's text view with the given id. */
    static List<String> rows(GridView grid, int textId) {
        // Settles pending work first, because getChildCount counts only the child views laid out,
        // not the adapter's items, so rows beyond the screen would not be read.
        Harness.settle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            texts.add(((TextView) grid.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void openingDownloadsTheCatalogueToTheCacheAndListsItsCategories() throws Exception {
        Textos textos = open();

        // The cached file must equal the served file, so the download is stored unaltered under
        // textos/ in the cache directory.
        File cached = new File(textos.getCacheDir(), "textos/aniversario.json");
        assertEquals(new String(Files.readAllBytes(new File("stubs/contenthost/files/localhost/textos/aniversario.json").toPath())),
                new String(Files.readAllBytes(cached.toPath())));
        assertEquals(Arrays.asList("Para amigos", "Para a mãe"), rows(textos.grid, R.id.title));
    }

    @Test
    public void aCategoryListsItsMessagesSearchNarrowsThemAndBackReturns() {
        Textos textos = open();

        // Taps the first row, Para amigos, which switches the same grid to that category's two
        // messages and shows the back button.
        textos.grid.performItemClick(textos.grid.getChildAt(0), 0, 0);
        List<String> messages = rows(textos.grid, R.id.tvmsg);
        assertEquals(2, messages.size());
        assertTrue(messages.contains("Parabéns! Que a nossa amizade dure para sempre."));
        assertEquals(View.VISIBLE, textos.backButton.getVisibility());

        // The upper-case query still finds the lower-case word amizade, so search ignores case,
        // and it keeps one of the two messages.
        textos.searchView.setQuery("AMIZADE", false);
        assertEquals(Arrays.asList("Parabéns! Que a nossa amizade dure para sempre."), rows(textos.grid, R.id.tvmsg));

        // Back leaves the message list for the categories instead of closing the activity, and
        // hides the back button again.
        textos.onBackPressed();
        assertEquals(Arrays.asList("Para amigos", "Para a mãe"), rows(textos.grid, R.id.title));
        assertEquals(View.GONE, textos.backButton.getVisibility());
    }

    @Test
    public void aCachedEntryMissingAKeyIsSkipped() throws Exception {
        File dir = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "textos");
        dir.mkdirs();
        // Writes a cache before the activity exists: the first entry lacks categ, the third lacks
        // mensagens, and only the second has both, so the single row Para o pai shows that the
        // cache is read instead of downloading and that either missing key skips an entry.
        Files.write(new File(dir, "aniversario.json").toPath(), ("{\"fraseTEXTO\":[[{\"mensagens\":[\"Sem título\"]},"
                + "{\"categ\":\"Para o pai\",\"mensagens\":[\"Parabéns, pai!\"]}],[{\"categ\":\"Sem mensagens\"}]]}").getBytes("UTF-8"));

        Textos textos = open();

        assertEquals(Arrays.asList("Para o pai"), rows(textos.grid, R.id.title));
    }

    /** A cached catalogue that doesn't parse gives way to the online one. */
    @Test
    public void aMalformedCachedCatalogueIsReplacedByTheOnlineOne() throws Exception {
        File dir = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "textos");
        dir.mkdirs();
        // The cached text stops in the middle of an object, so parsing fails and the two online
        // categories are expected instead.
        Files.write(new File(dir, "aniversario.json").toPath(), "{\"fraseTEXTO\":[[{\"categ\":\"Para o pai\",".getBytes("UTF-8"));

        Textos textos = open();

        assertEquals(Arrays.asList("Para amigos", "Para a mãe"), rows(textos.grid, R.id.title));
    }

    /** A download that breaks off leaves nothing in the cache, so the next opening downloads again. */
    @Test
    public void aBrokenDownloadLeavesNoPartialCatalogue() {
        // Harness.cut breaks off the download at this address; the progress bar going away marks
        // the failed attempt as finished.
        Harness.cut("http://localhost/textos/aniversario.json");
        Textos textos = Robolectric.buildActivity(Textos.class).setup().get();
        Harness.idleUntil(() -> textos.progressBar.getVisibility() == View.GONE);
        Harness.settle();
        assertFalse(new File(textos.getCacheDir(), "textos/aniversario.json").exists());

        // With the cut lifted, a fresh opening downloads and lists both online categories.
        Harness.cut(null);
        assertEquals(Arrays.asList("Para amigos", "Para a mãe"), rows(open().grid, R.id.title));
    }

    /** A null catalogue gives the error toast, and searching the empty screen then finds nothing. */
    @Test
    public void aNullCatalogueGivesTheErrorToast() {
        Harness.entry("http://localhost/textos/nulo.json");
        Textos textos = Robolectric.buildActivity(Textos.class).setup().get();

        // Waits for the toast text itself, since a null catalogue fills no rows for open() to wait
        // on.
        Harness.idleUntil(() -> "Erro ao carregar os textos".equals(ShadowToast.getTextOfLatestToast()));
        // Searching with no data loaded must leave the adapter empty rather than fail.
        textos.searchView.setQuery("para", false);
        assertEquals(0, textos.grid.getCount());
    }

    @Test
    public void noFavouritesGivesTheNenhumToast() {
        Textos textos = open();

        // With nothing stored as a favourite, the button shows a toast and starts no activity.
        textos.favButton.performClick();

        assertEquals("Nenhum favorito ainda", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(textos).getNextStartedActivity());
    }
}

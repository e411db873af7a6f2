/*
 * Robolectric tests for the Imagens category browser, the EvoPlay image viewer and the
 * Activity_fav_image favourites grid. setUp points Harness at the home JSON under PICS, and the
 * files served come from PICS_DIR, which share uses to compare the length of each download. Every
 * grid helper lays the grid out at 1080 by 1920 before reading it, because GridView creates cells
 * only during layout. titles reads text rows and pictures counts ImageView cells that hold a
 * drawable, so a test can tell a category list from an image grid. open and share carry the
 * viewer's load and share steps used by several tests.
 */
package org.galvovel.nivermsg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import contenthost.ContentHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.galvovel.nivermsg.Harness;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.imagem.Activity_fav_image;
import org.galvovel.nivermsg.adapters_tipos.imagem.EvoPlay;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The image categories, the image viewer and the image favourites. */
@RunWith(RobolectricTestRunner.class)
public class ImagensTest {
    private static final String PICS = "http://localhost/imagens/";
    /**
     * Files under this directory are the ones served for PICS, so their lengths are what a
     * finished download must match.
     */
    private static final File PICS_DIR = new File(ContentHost.FILES, "localhost/imagens");

    @Before
    public void setUp() {
        Harness.setUp();
        Harness.entry(PICS + "home.json");
    }

    /** A category's grid, a sub-menu and its images, back to the home list, a category again. */
    @Test
    public void browsesCategoriesSubMenusAndImages() {
        Imagens imagens = Robolectric.buildActivity(Imagens.class).setup().get();
        GridView grid = imagens.findViewById(R.id.gv);
        Harness.idleUntil(() -> titles(grid).equals(List.of("Flores", "Bolos")));

        click(grid, 1);
        // A category tap replaces the list adapter with an ImageGridAdapter; the wait also needs
        // every picture loaded before a cell is clicked.
        Harness.idleUntil(() -> grid.getAdapter() instanceof adapters.ImageGridAdapter && pictures(grid) == 2);
        click(grid, 1);
        assertEquals(PICS + "velas.gif", opened(imagens).getStringExtra("link"));

        // Back from an image grid returns to the home list rather than finishing.
        imagens.onBackPressed();
        Harness.idleUntil(() -> titles(grid).equals(List.of("Flores", "Bolos")));
        click(grid, 0);
        Harness.idleUntil(() -> grid.getAdapter() instanceof adapters.ImageGridAdapter && pictures(grid) == 3);
        // The first cell of this category is a sub-menu, so tapping it leads to a two-row list
        // instead of the viewer.
        click(grid, 0);
        Harness.idleUntil(() -> titles(grid).size() == 2);
        click(grid, 1);
        Intent image = opened(imagens);
        assertEquals(PICS + "buque2.gif", image.getStringExtra("link"));
        assertEquals("gif", image.getStringExtra("titulo"));

        // fabcateg returns to the home list from inside a sub-menu.
        imagens.findViewById(R.id.fabcateg).performClick();
        Harness.idleUntil(() -> titles(grid).equals(List.of("Flores", "Bolos")));
        click(grid, 1);
        Harness.idleUntil(() -> grid.getAdapter() instanceof adapters.ImageGridAdapter && pictures(grid) == 2);
        imagens.onBackPressed();
        Harness.idleUntil(() -> titles(grid).size() == 2);
        // Back from the home list is the only back that finishes the activity.
        imagens.onBackPressed();
        assertTrue(imagens.isFinishing());
    }

    /** The picture shows; the heart adds and, after "sim", removes; share sends the download. */
    @Test
    public void viewsFavouritesAndSharesAnImage() {
        EvoPlay play = open(PICS + "rosas.jpg");
        ImageView heart = play.findViewById(R.id.btfav);
        // The first tap adds without asking; the second asks, and only the positive button
        // removes.
        heart.performClick();
        assertEquals(R.drawable.ic_favorite_white_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(List.of(PICS + "rosas.jpg"), favourites());
        heart.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idleUntil(() -> favourites().isEmpty());
        assertEquals(R.drawable.ic_favorite_border_white_24, shadowOf(heart.getDrawable()).getCreatedFromResId());

        Intent send = share(play, DialogInterface.BUTTON_POSITIVE, "btn.jpg");
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=org.galvovel.nivermsg"));

        send = share(open(PICS + "margaridas.gif"), DialogInterface.BUTTON_NEGATIVE, "btn.gif");
        assertEquals("image/gif", send.getType());
        assertNull(send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A download that fails after an earlier one shares no stale picture and says so. */
    @Test
    public void failedDownloadSharesNoEarlierPicture() {
        // A first share leaves btn.jpg in the cache, and the failing share of another jpg below
        // must not hand that file on.
        share(open(PICS + "rosas.jpg"), DialogInterface.BUTTON_NEGATIVE, "btn.jpg");
        EvoPlay play = open(PICS + "chocolate.jpg");
        // fail is set after open, so the picture has already loaded and only the share download
        // fails.
        Harness.fail(PICS + "chocolate.jpg");
        play.findViewById(R.id.btshare).performClick();
        // The progress dialog closing marks the end of the share attempt.
        Harness.idleUntil(() -> !play.progressDialog.isShowing());

        assertFalse(new File(play.getCacheDir(), "ImagensBomDTNS/btn.jpg").exists());
        // The progress dialog is still the latest dialog, so no help dialog followed the failure.
        assertEquals(play.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Seu aparelho ainda não é compatível, por favor nos desculpe.", ShadowToast.getTextOfLatestToast());
    }

    /** What the heart added is in the favourites grid, and a tap opens it in the viewer. */
    @Test
    public void favouritesGridListsAndOpensAnImage() {
        // The favourite is stored from the viewer before Imagens is built, so the Favoritos button
        // has something to open.
        open(PICS + "margaridas.gif").findViewById(R.id.btfav).performClick();
        Imagens imagens = Robolectric.buildActivity(Imagens.class).setup().get();
        imagens.findViewById(R.id.fabfav).performClick();

        Activity_fav_image favs = Robolectric.buildActivity(Activity_fav_image.class, opened(imagens)).setup().get();
        GridView grid = favs.findViewById(R.id.lv);
        Harness.idleUntil(() -> pictures(grid) == 1);
        click(grid, 0);
        assertEquals(PICS + "margaridas.gif", opened(favs).getStringExtra("link"));
    }

    /** Entries whose status is not "1" are left out of a category and of a sub-menu. */
    @Test
    public void entriesWithAnotherStatusAreSkipped() {
        Imagens imagens = Robolectric.buildActivity(Imagens.class).setup().get();
        GridView grid = imagens.findViewById(R.id.gv);
        // getCount reads the adapter and does not depend on layout.
        Harness.idleUntil(() -> grid.getCount() == 2);
        click(grid, 0);
        Harness.idleUntil(() -> pictures(grid) == 3);
        // names reads the adapter's items as model.VideoItem, so it covers every item whether laid
        // out or not.
        assertEquals(List.of("Buquês", "Rosas", "Margaridas"), names(grid));
        click(grid, 0);
        Harness.idleUntil(() -> titles(grid).equals(List.of("Buquê de rosas", "Buquê de lírios")));
    }

    /** With no favourites, the Favoritos button shows the "nenhum" toast and opens nothing. */
    @Test
    public void noFavouritesGivesTheNenhumToast() {
        Imagens imagens = Robolectric.buildActivity(Imagens.class).setup().get();
        imagens.findViewById(R.id.fabfav).performClick();
        assertEquals(imagens.getString(R.string.nenhum), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(imagens).getNextStartedActivity());
    }

    /** Opens the viewer as Imagens does, waits for the picture and the buttons. */
    private static EvoPlay open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvoPlay.class).putExtra("link", link);
        EvoPlay play = Robolectric.buildActivity(EvoPlay.class, intent).setup().get();
        ImageView picture = play.findViewById(R.id.imv1);
        Harness.idleUntil(() -> picture.getDrawable() != null);
        assertEquals(160, picture.getDrawable().getIntrinsicWidth());
        // The favourite and share buttons become visible only after the picture, so the clock is
        // moved on before they are checked.
        Harness.advance(1000);
        assertEquals(View.VISIBLE, play.findViewById(R.id.btfav).getVisibility());
        return play;
    }

    /** Taps share, answers the help dialog, checks the file written, returns the intent shared. */
    private static Intent share(EvoPlay play, int answer, String name) {
        File file = new File(play.getCacheDir(), "ImagensBomDTNS/" + name);
        play.findViewById(R.id.btshare).performClick();
        // Waits for a shown dialog that is not the progress dialog, which is the help dialog
        // opened once the download ends.
        Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != play.progressDialog
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(play.getString(R.string.ajudinha), shadowOf(help).getTitle());
        // Equal lengths show the cached file holds the whole picture named by the last segment of
        // imageUrl.
        assertEquals(new File(PICS_DIR, Uri.parse(play.imageUrl).getLastPathSegment()).length(), file.length());
        help.getButton(answer).performClick();
        Harness.idleUntil(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent chooser = opened(play);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI names the cached file under the imagens path, so the shared stream is
        // the file just written.
        assertEquals("content://org.galvovel.nivermsg/imagens/" + name, stream.toString());
        return send;
    }

    private static List<String> favourites() {
        List<String> links = new ArrayList<>();
        // A fresh ImageRepository reads the stored favourites, not any state held on screen.
        for (imagefav.ImageItem item : new imagefav.ImageRepository(RuntimeEnvironment.getApplication()).getAll()) {
            links.add(item.getLink());
        }
        return links;
    }

    private static Intent opened(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The titles of the rows on screen. */
    private static List<String> titles(GridView grid) {
        layout(grid);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.title);
            // Picture cells have no title view and are skipped, so an image grid gives an empty
            // list.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The number of grid cells showing a loaded picture. */
    private static int pictures(GridView grid) {
        layout(grid);
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // In an image grid each cell is itself an ImageView; a null drawable means it has not
            // loaded yet.
            if (grid.getChildAt(i) instanceof ImageView && ((ImageView) grid.getChildAt(i)).getDrawable() != null) {
                shown++;
            }
        }
        return shown;
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((model.VideoItem) grid.getItemAtPosition(i)).getTitle());
        }
        return names;
    }

    private static void layout(GridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }

    private static void click(GridView grid, int position) {
        layout(grid);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }
}

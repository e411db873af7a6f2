/*
 * Drives the main menu activity under Robolectric and checks what each user path starts: the
 * section list, the drawer items, the exit and rating dialogs, and the once-a-day interstitial.
 * Every test begins with Harness.setUp and a stored day equal to today, so opening the menu loads
 * no interstitial unless a test changes that value. Outgoing screens are read one at a time from
 * the shadow's queue of started intents, so assertions must consume them in the order they were
 * started.
 */
package org.galvovel.nivermsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import database.FavoritesDatabase;
import favorites.FavoriteManager;
import favorites.FavoritesManager;
import favorites.FavoritesStore;
import textstore.FavTextStore;
import videostore.FavVideoStore;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.galvovel.nivermsg.activities.Audios;
import org.galvovel.nivermsg.activities.Imagens;
import org.galvovel.nivermsg.activities.Textos;
import org.galvovel.nivermsg.activities.Videos;
import org.galvovel.nivermsg.adapters_tipos.audio.Activity_Fav_voz;
import org.galvovel.nivermsg.adapters_tipos.imagem.Activity_fav_image;
import org.galvovel.nivermsg.adapters_tipos.texto.Activity_fav_text;
import org.galvovel.nivermsg.adapters_tipos.videos.Activity_fav_vid;
import org.galvovel.nivermsg.util.MaisApps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu, its drawer, its dialogs, and the daily interstitial. */
@RunWith(RobolectricTestRunner.class)
public class CategsTest {
    /**
     * Base of the addresses the content host serves; the harness routes requests for them to it.
     */
    private static final String LOCAL = "http://localhost/";
    private final Context app = RuntimeEnvironment.getApplication();

    /** The splash has stored today's day, as it does before it opens the menu. */
    @Before
    public void setUp() {
        Harness.setUp();
        // The menu compares this stored day of the month with today's, so storing today keeps the
        // daily interstitial and its dialog from appearing.
        app.getSharedPreferences("dia", 0).edit().putString("dia", day(0)).commit();
    }

    /** The four sections are listed, and a tap on each opens its screen. */
    @Test
    public void eachRowOpensItsSection() {
        Categs categs = open();
        ListView list = categs.findViewById(R.id.lselect);
        // A ListView creates its row views only during layout, so without this measure and layout
        // pass getChildCount would return 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<Class<?>> screens = List.of(Imagens.class, Audios.class, Videos.class, Textos.class);
        List<String> titles = List.of("Imagens de Aniversário", "Áudios de Aniversários",
                "Vídeos Para Aniversariantes", "Textos Para Aniversariantes");
        // Exactly four rows are expected, and row i must open screens.get(i), so the two lists
        // share one order.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles.get(i), ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            // The position and id are both i, matching what a tap on row i passes.
            list.performItemClick(list.getChildAt(i), i, i);
            assertEquals(screens.get(i).getName(), started(categs).getComponent().getClassName());
        }
    }

    /** Favourites ("nenhum", then the screen once one is added), info, contact, share, privacy, more apps. */
    @Test
    public void drawerItemsDoTheirWork() {
        Categs categs = open();
        Menu drawer = ((NavigationView) categs.findViewById(R.id.nav_view)).getMenu();
        // favourites[k] and screens[k] pair each drawer entry with the screen it should open once
        // that kind has an entry.
        int[] favourites = {R.id.nav_favoritos_text, R.id.nav_favoritos_aud, R.id.nav_favoritos_image, R.id.nav_favoritos_vid};
        Class<?>[] screens = {Activity_fav_text.class, Activity_Fav_voz.class, Activity_fav_image.class, Activity_fav_vid.class};
        // Each kind is added through the writer that its player (or message list) uses.
        Runnable[] add = {
                () -> new FavoriteManager().addFavorite(app, new FavTextStore(app), 1, "Parabéns!"),
                () -> new FavoritesManager().addFavorite(app, new FavoritesDatabase(app), 1, "Parabéns",
                        LOCAL + "imagens/rosas.jpg", LOCAL + "audios/parabens.mp3", "feminino"),
                () -> new FavoritesManager().addFavorite(app, new FavoritesDatabase(app), 1, LOCAL + "imagens/rosas.jpg"),
                () -> new FavoritesStore().addFavorite(app, new FavVideoStore(app), 1, "Vídeo",
                        LOCAL + "imagens/rosas.jpg", LOCAL + "videos/video.mp4")};
        // At step i, entries i to 3 are still empty and must only toast "nenhum". Step 0, for
        // example, checks all four, then adds a text. Step 1 checks audio, image and video,
        // proving that the text did not make the others count. Step 2 likewise proves that an
        // audio in the shared database does not make the image list count.
        for (int i = 0; i < 4; i++) {
            for (int j = i; j < 4; j++) {
                ShadowToast.reset();
                drawer.performIdentifierAction(favourites[j], 0);
                assertEquals(app.getString(R.string.nenhum), ShadowToast.getTextOfLatestToast());
                // getNextStartedActivity removes the intent, so null here means the
                // empty-favourites path started nothing.
                assertNull(shadowOf(categs).getNextStartedActivity());
            }
            add[i].run();
            drawer.performIdentifierAction(favourites[i], 0);
            assertEquals(screens[i].getName(), started(categs).getComponent().getClassName());
        }

        drawer.performIdentifierAction(R.id.nav_info, 0);
        assertEquals("Versão 1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvers)).getText().toString());

        drawer.performIdentifierAction(R.id.nav_contat, 0);
        // The drawer starts a chooser, so the mail intent itself is taken from the chooser's
        // EXTRA_INTENT.
        Intent mail = started(categs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        drawer.performIdentifierAction(R.id.nav_send, 0);
        Intent share = started(categs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=org.galvovel.nivermsg"));

        drawer.performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals("https://privacy.example/politica", started(categs).getDataString());

        drawer.performIdentifierAction(R.id.nav_mais, 0);
        // The "more apps" intent is turned into a real activity so that its list can be tapped.
        MaisApps mais = Robolectric.buildActivity(MaisApps.class, started(categs)).setup().get();
        ListView apps = mais.findViewById(R.id.lvapps);
        // A row view is built straight from the adapter at position 1, because the list here is
        // never laid out.
        apps.performItemClick(apps.getAdapter().getView(1, null, apps), 1, 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apptwo", started(mais).getDataString());
    }

    /** Back shows the exit dialog with its banner and "sim" leaves; the third launch asks for a rating. */
    @Test
    public void exitDialogAndRatingOnTheThirdLaunch() {
        // Each pass opens a new menu, which counts one launch; the first two launches end at the
        // exit dialog.
        for (int launch = 1; launch <= 2; launch++) {
            Categs categs = open();
            categs.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            // The banner loads over the network, so the looper is settled before its visibility
            // and the spinner are checked.
            Harness.settle();
            ViewGroup banner = exit.findViewById(R.id.llad);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(View.GONE, exit.findViewById(R.id.spin_kit).getVisibility());
            assertEquals("Anúncio", ((TextView) banner.getChildAt(0)).getText().toString());
            // Tapping "sim" must finish the menu activity.
            exit.findViewById(R.id.txsim).performClick();
            assertTrue(categs.isFinishing());
        }
        // The third launch shows the rating dialog as soon as the menu opens, without any back
        // press.
        Categs categs = open();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.avaliar), ((TextView) rating.findViewById(R.id.txtinfo)).getText().toString());
        rating.findViewById(R.id.txok).performClick();
        assertEquals("market://details?id=org.galvovel.nivermsg", started(categs).getDataString());
        assertFalse(rating.isShowing());
        // The launch counter is kept under "aval" in "pref_IPTV", and it equals 3 after three
        // opens.
        assertEquals(3, app.getSharedPreferences("pref_IPTV", 0).getInt("aval", 0));
    }

    /** A new UTC day loads the daily interstitial behind its progress dialog; the same day does not. */
    @Test
    public void newDayLoadsTheDailyInterstitial() {
        open();
        // With the same stored day, no dialog at all is shown.
        assertNull(ShadowDialog.getLatestDialog());

        // Storing yesterday's day of the month makes the next open treat it as a new day.
        app.getSharedPreferences("dia", 0).edit().putString("dia", day(-1)).commit();
        open();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.aguarde), shadowOf(loading).getTitle());
        // Settling lets the interstitial load finish; afterwards the progress dialog is gone and
        // today's day is stored again.
        Harness.settle();
        assertFalse(loading.isShowing());
        assertEquals(day(0), app.getSharedPreferences("dia", 0).getString("dia", ""));
    }

    private static Categs open() {
        Categs categs = Robolectric.buildActivity(Categs.class).setup().get();
        // Settling runs the network work started in onCreate before any assertion.
        Harness.settle();
        return categs;
    }

    private static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with a plain assertion when nothing was started, instead of a null dereference in
        // the caller.
        assertTrue(intent != null);
        return intent;
    }

    /** The UTC day of the month, some days from today. */
    private static String day(int offset) {
        // UTC is used so that the value does not depend on the machine's time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // Only the day of the month is kept; with offset -1 on the 1st, the calendar rolls back to
        // the last day of the previous month.
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }
}

/*
 * Robolectric tests that drive the Audios screen, the Play_Tele player and the Activity_Fav_voz
 * favourites list. They use taps, long presses and dialog clicks, then assert on grid row titles,
 * action-bar titles, media player states, stored voice favourites and the intents sent. Before
 * each test, setUp points Harness at the categories JSON entry and makes every media source report
 * a 10000 ms duration. The helpers at the bottom share one pattern. until moves the clock on 100
 * ms per check so delayed work runs, rows reads the titles of the grid children laid out so far,
 * and tap clicks the row with a matching title. Robolectric only records started activities, so
 * each test builds the player or the list from the recorded intent.
 */
package org.galvovel.nivermsg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import favorites.FavoritesManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.galvovel.nivermsg.Harness;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.audio.Activity_Fav_voz;
import org.galvovel.nivermsg.adapters_tipos.audio.Play_Tele;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import voicefav.VozRepository;

/** Audio categories and messages, the player, the voice favourites. */
@RunWith(RobolectricTestRunner.class)
public class AudiosTest {
    @Before
    public void setUp() {
        Harness.setUp();
        Harness.entry("http://localhost/audios/categorias.json");
        // MediaInfo(10000, 0) gives a 10000 ms duration and no preparation delay, so prepare
        // finishes at once and seeks of a few seconds stay inside the track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @Test
    public void categoriesSubMenuVoicesSearchAndInvite() {
        Audios audios = open();
        tap(audios.gridView, "Família");
        until(() -> rows(audios.categoryGrid).contains("Para o Pai"));
        // The toolbar's navigation button has no id and is found by type. Clicking it closes the
        // category sub-menu, and the assertions check that the activity stays open.
        for (View v : children((Toolbar) audios.findViewById(R.id.toolbar))) {
            if (v instanceof ImageButton) {
                v.performClick();
            }
        }
        until(() -> audios.categoryLayout.getVisibility() == View.GONE);
        assertFalse(audios.isFinishing());
        assertTrue(rows(audios.gridView).contains("Família"));

        chooseVoice(audios, "Para a Mãe", R.id.txvozmasc);
        assertEquals("Para a Mãe - masculino", audios.getSupportActionBar().getTitle());
        assertEquals(2, rows(audios.gridView).size());
        // The title is compared exactly as the screen shows it, including the double space.
        assertEquals("Feliz Aniversário  Mãe", rows(audios.gridView).get(0));
        assertEquals("Parabens Mãe", rows(audios.gridView).get(1));
        assertEquals("Voz Masculina", text(audios.gridView, 1, R.id.genre));
        // Back from the message list returns to the categories, so the same category can be chosen
        // again with the other voice.
        audios.onBackPressed();
        chooseVoice(audios, "Para a Mãe", R.id.txvozfem);
        assertEquals("Voz Feminina", text(audios.gridView, 1, R.id.genre));

        // With submit false, the query filters the grid as typed; the unaccented "parabens" leaves
        // only "Parabens Mãe".
        audios.searchView.setQuery("parabens", false);
        until(() -> rows(audios.gridView).equals(List.of("Parabens Mãe")));

        // The long press opens an item dialog. Its first item starts a chooser, and the chooser's
        // EXTRA_INTENT holds the send intent, whose text names the category between doubled single
        // quotes.
        longPress(audios.gridView, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent send = shadowOf(audios).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("''Para a Mãe''"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=org.galvovel.nivermsg"));
    }

    @Test
    public void playerPlaysPausesSeeksFavouritesSharesAndLeaves() {
        Audios audios = open();
        chooseVoice(audios, "Para a Mãe", R.id.txvozfem);
        tap(audios.gridView, "Parabens Mãe");
        // The player is started only after a delay, so the clock is moved on before the started
        // intent is read.
        Harness.advance(300);
        Play_Tele player = Robolectric.buildActivity(Play_Tele.class, shadowOf(audios).getNextStartedActivity()).setup().get();
        ShadowMediaPlayer media = shadowOf(player.mediaPlayer);
        until(() -> media.getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals("Parabens Maeinino", ((TextView) player.findViewById(R.id.songName)).getText().toString().trim());

        Harness.advance(1000);
        player.findViewById(R.id.btpause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());
        Harness.advance(200);
        // Taken while paused and after 200 ms, so the position no longer moves between the seek
        // clicks.
        int at = player.mediaPlayer.getCurrentPosition();
        player.findViewById(R.id.btforward).performClick();
        Harness.advance(10);
        // Forward adds 2000 ms and rewind takes 2000 ms off. For example, 1000 becomes 3000 and
        // then 1000 again, all within the 10000 ms duration.
        assertEquals(at + 2000, player.mediaPlayer.getCurrentPosition());
        Harness.advance(200);
        player.findViewById(R.id.btrewind).performClick();
        Harness.advance(10);
        assertEquals(at, player.mediaPlayer.getCurrentPosition());
        player.findViewById(R.id.btplay).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());

        shadowOf(player).clickMenuItem(R.id.action_fav);
        // A fresh VozRepository reads what is stored, so this checks persistence and not only the
        // on-screen icon.
        assertEquals(1, new VozRepository(player).getAll().size());
        // heart compares the resource id the action icon was created from: filled means favourite,
        // border means not.
        assertEquals(R.drawable.ic_favorite_white_24, heart(player));

        // The male voice of the same message is a favourite of its own, beside the female one.
        audios.onBackPressed();
        chooseVoice(audios, "Para a Mãe", R.id.txvozmasc);
        tap(audios.gridView, "Parabens Mãe");
        Harness.advance(300);
        Play_Tele male = Robolectric.buildActivity(Play_Tele.class, shadowOf(audios).getNextStartedActivity()).setup().get();
        assertEquals(R.drawable.ic_favorite_border_white_24, heart(male));
        shadowOf(male).clickMenuItem(R.id.action_fav);
        // Two entries for one message show that the voice is part of what makes a favourite
        // distinct.
        assertEquals(2, new VozRepository(player).getAll().size());
        assertEquals(R.drawable.ic_favorite_white_24, heart(male));
        male.finish();

        // Tapping the heart on a favourite asks for confirmation first; only the positive button
        // removes it, leaving the male entry.
        shadowOf(player).clickMenuItem(R.id.action_fav);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.advance(10);
        assertEquals(1, new VozRepository(player).getAll().size());
        assertEquals("masculino", new VozRepository(player).getAll().get(0).getVoice());

        // The dialog is kept so the wait below can tell a newly shown share dialog from the remove
        // dialog still on record.
        AlertDialog removeDialog = ShadowAlertDialog.getLatestAlertDialog();
        player.findViewById(R.id.fabshare).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != removeDialog);
        File mp3 = new File(player.getCacheDir(), "Televid/Telemensagem_Para_Voce.mp3");
        // The share downloads the track into the cache; its length is compared with the size of
        // the file served.
        assertEquals(4511, mp3.length());
        // The positive answer adds the store link as the shared text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.advance(10);
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        assertEquals(Uri.parse("content://org.galvovel.nivermsg/televid/Telemensagem_Para_Voce.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=org.galvovel.nivermsg", send.getStringExtra(Intent.EXTRA_TEXT));

        // Leaving the player releases the media player, which reaches END, and deletes the cached
        // share file.
        player.onBackPressed();
        until(player::isFinishing);
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
        assertFalse(mp3.exists());
    }

    @Test
    public void voiceFavouritesListAndPlay() {
        Context context = RuntimeEnvironment.getApplication();
        // Favourites are added directly through FavoritesManager, with no screen involved, so the
        // list shows exactly these two entries with their ids and voices.
        new FavoritesManager().addFavorite(context, new VozRepository(context), 1, "Parabens Mãe", "",
                "http://localhost/audios/Parabens%20Mae-masculino.mp3", "masculino");
        new FavoritesManager().addFavorite(context, new VozRepository(context), 2, "Feliz Aniversario Mãe", "",
                "http://localhost/audios/Feliz%20Aniversario%20Mae-feminino.mp3", "feminino");
        Activity_Fav_voz favourites = Robolectric.buildActivity(Activity_Fav_voz.class).setup().get();
        until(() -> rows(favourites.gridView).size() == 2);
        assertEquals(List.of("Parabens Mãe", "Feliz Aniversário  Mãe"), rows(favourites.gridView));
        assertEquals("Voz Masculina", text(favourites.gridView, 0, R.id.genre));

        tap(favourites.gridView, "Parabens Mãe");
        Harness.advance(300);
        Play_Tele player = Robolectric.buildActivity(Play_Tele.class, shadowOf(favourites).getNextStartedActivity()).setup().get();
        until(() -> shadowOf(player.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // The player must play the URL stored in the favourite, not one rebuilt from the title.
        assertEquals(DataSource.toDataSource("http://localhost/audios/Parabens%20Mae-masculino.mp3"),
                shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void entryMissingAKeyIsSkippedAtEveryLevel() {
        Audios audios = open();
        // Three categories, two sub-categories and one message are the counts left from the served
        // JSON once the entries missing a key are skipped.
        assertEquals(List.of("Para a Mãe", "Para Amigos", "Família"), rows(audios.gridView));
        tap(audios.gridView, "Família");
        until(() -> rows(audios.categoryGrid).size() == 2);
        tap(audios.categoryGrid, "Para o Pai");
        ShadowDialog.getLatestDialog().findViewById(R.id.txvozfem).performClick();
        // Waiting for the messages adapter to replace the category adapter keeps the count from
        // being read from the old grid.
        until(() -> audios.gridView.getAdapter() == audios.gridAdapter && rows(audios.gridView).size() == 1);

        audios.findViewById(R.id.fabcateg).performClick();
        until(() -> audios.categoryLayout.getVisibility() == View.VISIBLE && rows(audios.categoryGrid).size() == 2);
        assertEquals(List.of("Para o Pai", "Para a Avó"), rows(audios.categoryGrid));
        // The first back hides the category layout and restores the three categories; only the
        // second back finishes the activity.
        audios.onBackPressed();
        until(() -> audios.categoryLayout.getVisibility() == View.GONE && rows(audios.gridView).size() == 3);
        audios.onBackPressed();
        assertTrue(audios.isFinishing());
    }

    /** A share download that breaks off shares nothing, says so and offers the share button again. */
    @Test
    public void brokenShareDownloadSharesNothing() {
        Play_Tele player = Robolectric.buildActivity(Play_Tele.class, playerFor("Para Amigos", "Parabens Amigo")).setup().get();
        until(() -> shadowOf(player.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // cut makes the download of this track break off during the share.
        Harness.cut("http://localhost/audios/Parabens%20Amigo-feminino.mp3");
        player.findViewById(R.id.fabshare).performClick();
        // The progress bar going away marks the end of the failed download.
        until(() -> player.findViewById(R.id.prog).getVisibility() == View.GONE);

        assertFalse(new File(player.getCacheDir(), "Televid/Telemensagem_Para_Voce.mp3").exists());
        // Null shows that no share dialog was ever shown in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Seu aparelho ainda não é compatível, por favor nos desculpe.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, player.findViewById(R.id.fabshare).getVisibility());
    }

    /** The player is released when its screen is destroyed by a rotation, not only on back. */
    @Test
    public void playerIsReleasedOnRotation() {
        Intent intent = playerFor("Para Amigos", "Parabens Amigo");
        // The controller is kept so recreate can destroy and rebuild the activity, as a rotation
        // does; the first player's shadow must then report END.
        ActivityController<Play_Tele> controller = Robolectric.buildActivity(Play_Tele.class, intent).setup();
        ShadowMediaPlayer media = shadowOf(controller.get().mediaPlayer);
        until(() -> media.getState() == ShadowMediaPlayer.State.STARTED);
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
    }

    @Test
    public void messageListThatLoadsNothingShowsNoRows() {
        // This call replaces the entry set in setUp before the activity is built.
        Harness.entry("http://localhost/audios/sem-mensagens.json");
        Audios audios = Robolectric.buildActivity(Audios.class).setup().get();
        until(() -> rows(audios.gridView).equals(List.of("Sem mensagens")));
        tap(audios.gridView, "Sem mensagens");
        ShadowDialog.getLatestDialog().findViewById(R.id.txvozfem).performClick();
        until(() -> audios.gridView.getAdapter() == audios.gridAdapter);
        // getCount reads the adapter, so zero means no messages were loaded at all, not merely
        // that none were laid out.
        assertEquals(0, audios.gridView.getCount());
    }

    @Test
    public void emptyFavouritesGiveTheNenhumToast() {
        Audios audios = open();
        chooseVoice(audios, "Para Amigos", R.id.txvozfem);
        audios.findViewById(R.id.fabfav).performClick();
        assertEquals("Nenhum favorito ainda", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(audios).getNextStartedActivity());
    }

    static Audios open() {
        Audios audios = Robolectric.buildActivity(Audios.class).setup().get();
        // Three is the number of categories the served entry yields.
        until(() -> rows(audios.gridView).size() == 3);
        return audios;
    }

    /** Opens Audios, the category's female voice and the message, and returns the intent of its player. */
    static Intent playerFor(String category, String message) {
        Audios audios = open();
        chooseVoice(audios, category, R.id.txvozfem);
        tap(audios.gridView, message);
        Harness.advance(300);
        return shadowOf(audios).getNextStartedActivity();
    }

    static int heart(Play_Tele player) {
        // The first options menu item is the favourite action; its icon shows the favourite state.
        return shadowOf(player.optionsMenu.getItem(0).getIcon()).getCreatedFromResId();
    }

    static void chooseVoice(Audios audios, String category, int voice) {
        until(() -> rows(audios.gridView).contains(category));
        tap(audios.gridView, category);
        ShadowDialog.getLatestDialog().findViewById(voice).performClick();
        // Waits for both the adapter swap and at least one row, so the caller never reads an empty
        // or stale grid.
        until(() -> audios.gridView.getAdapter() == audios.gridAdapter && audios.gridView.getChildCount() > 0);
    }

    /** Idles, moving the clock on, until the screen shows what is awaited. */
    static void until(BooleanSupplier shown) {
        // Each check moves the clock on 100 ms, so delayed posts and timers fire between checks
        // until the condition holds.
        Harness.idleUntil(() -> {
            Harness.advance(100);
            return shown.getAsBoolean();
        });
    }

    static List<View> children(android.view.ViewGroup group) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }

    /**
     * Only children are read, so rows outside the laid-out area are not counted.
     */
    static List<String> rows(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (View row : children(grid)) {
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    static String text(GridView grid, int row, int id) {
        return ((TextView) grid.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void tap(GridView grid, String title) {
        // The title must be among the rows shown; otherwise indexOf gives -1.
        int row = rows(grid).indexOf(title);
        grid.performItemClick(grid.getChildAt(row), row, row);
    }

    static void longPress(GridView grid, int row) {
        View child = grid.getChildAt(row);
        // Both events share one down time and are 1000 ms apart, longer than the long-press
        // timeout, so the grid treats them as a long press; the 5 px offset puts the touch inside
        // the row.
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Harness.advance(1000);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }
}

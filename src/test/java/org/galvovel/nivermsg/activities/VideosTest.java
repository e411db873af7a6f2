/*
 * Robolectric tests that drive the video screens as a user would, through taps, drags and swipes
 * on real views, while Harness serves the catalogue and the mp4 from local files. openPlayer walks
 * Videos to the Amigos category and the Parabens Amigo video, then builds LocalPlayerActivity from
 * the intent that tap started. rows and tap wait for each load to finish before reading or
 * clicking grid children. Harness.cut and Harness.fail break the download or the host for one
 * address until they are called again with null, which is how broken shares and a retried first
 * load are tested.
 */
package org.galvovel.nivermsg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.MediaUtils;

import org.galvovel.nivermsg.Harness;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.videos.Activity_fav_vid;
import org.galvovel.nivermsg.adapters_tipos.videos.player.LocalPlayerActivity;
import org.galvovel.nivermsg.util.AppController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** Video categories, the player, video favourites; then their branches. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private static final String CATALOGUE = "http://localhost/videos/catalogo.json";
    /**
     * The space is percent-encoded here, and the player must be handed exactly this string, while
     * the served file sits under the unencoded name Parabens Amigo.mp4.
     */
    private static final String MP4 = "http://localhost/videos/Parabens%20Amigo.mp4";

    @Before
    public void setUp() {
        Harness.setUp();
        Harness.entry(CATALOGUE);
    }

    /** Categories, a category's videos, refresh (also after playing), "Voltar" and back. */
    @Test
    public void categoriesOpenRefreshAndGoBack() {
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        // Categories are compared in catalogue order, unlike the video rows below, which are
        // sorted before comparing.
        assertEquals(List.of("Amigos", "Família"), rows(videos, R.id.gv));

        tap(videos, R.id.gv, "Amigos");
        List<String> amigos = List.of("Feliz Aniversario Amigo.mp4", "Parabens Amigo.mp4");
        assertEquals(amigos, sorted(rows(videos, R.id.gv)));
        assertEquals("Amigos", videos.getSupportActionBar().getTitle());
        pullToRefresh(videos);
        assertEquals(amigos, sorted(rows(videos, R.id.gv)));
        // Tapping a video starts the player, but this Videos activity stays on the category, so
        // the later refresh must still list the same two videos.
        tap(videos, R.id.gv, "Parabens Amigo.mp4");
        pullToRefresh(videos);
        assertEquals(amigos, sorted(rows(videos, R.id.gv)));

        // The fabcateg button returns to the category list without using back.
        videos.findViewById(R.id.fabcateg).performClick();
        assertEquals(List.of("Amigos", "Família"), rows(videos, R.id.gv));
        tap(videos, R.id.gv, "Família");
        // Waits for the Família load to end, so back acts on a settled screen and not during the
        // load.
        rows(videos, R.id.gv);
        // The first back returns from a category to the categories; the second, from the
        // categories, finishes the activity.
        videos.onBackPressed();
        assertEquals(List.of("Amigos", "Família"), rows(videos, R.id.gv));
        videos.onBackPressed();
        assertTrue(videos.isFinishing());
    }

    /** Play, pause, seek, fullscreen in landscape, favourite toggle, download and share. */
    @Test
    public void playerPlaysSeeksRotatesFavouritesAndShares() throws Exception {
        ActivityController<LocalPlayerActivity> controller = openPlayer();
        LocalPlayerActivity player = controller.get();
        VideoView video = player.findViewById(R.id.videoView1);
        ShadowVideoView shadowVideo = shadowOf(video);
        assertEquals(MP4, shadowVideo.getVideoURIString());
        assertEquals("Parabens Amigo", text(player, R.id.textView1).trim());

        player.findViewById(R.id.play_circle).performClick();
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        MediaPlayer media = new MediaPlayer(); // Robolectric's VideoView plays nothing: its player reports ready
        media.setDataSource(MP4);
        media.prepare();
        // Handing the prepared player to the listener is what makes the activity read the duration
        // and fill endText with 0:02.
        shadowVideo.getOnPreparedListener().onPrepared(media);
        assertEquals("0:02", text(player, R.id.endText));
        player.findViewById(R.id.imageView2).performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowVideo.getCurrentVideoState());
        // Dragging to the middle of the track of a two-second video should seek to about 1000 ms,
        // give or take 100 ms, and the start label then reads 0:01.
        drag(player.findViewById(R.id.seekBar1));
        assertEquals(1000, video.getCurrentPosition(), 100);
        assertEquals("0:01", text(player, R.id.startText));

        // In landscape the player goes fullscreen: sc1 and the toolbar are hidden, the window gets
        // the fullscreen flag and the video is at least as tall as the screen.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, player.findViewById(R.id.sc1).getVisibility());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, player.findViewById(R.id.toolbar).getVisibility());
        assertTrue(video.getLayoutParams().height >= MediaUtils.getScreenSize(player).y);

        // The first tap stores the video as a favourite; the second asks for confirmation, and the
        // positive button then takes the count from 1 back to 0.
        player.findViewById(R.id.fabfav).performClick();
        assertEquals(1, new videostore.FavVideoStore(player).getFavorites().size());
        player.findViewById(R.id.fabfav).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, new videostore.FavVideoStore(player).getFavorites().size());

        // Sharing first downloads the video to VideosAmor/video.mp4 in the cache; the Uma
        // ajudinha? dialog appears once that is done, and the file's length must equal the served
        // file's.
        player.findViewById(R.id.fabshare).performClick();
        Harness.idleUntil(() -> "Uma ajudinha?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        File file = new File(player.getCacheDir(), "VideosAmor/video.mp4");
        assertEquals(new File("stubs/contenthost/files/localhost/videos/Parabens Amigo.mp4").length(), file.length());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals("content://org.galvovel.nivermsg/videos/video.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("https://play.google.com/store/apps/details?id=org.galvovel.nivermsg",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** With a stored purchase value (so no banner): a share download that breaks off offers nothing, a whole one offers sharing. */
    @Test
    public void shareDownloadBrokenOffAndWithAStoredPurchaseValue() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_IPTV", 0).edit().putString("pursh", "sim").commit();
        LocalPlayerActivity player = openPlayer().get();
        File file = new File(player.getCacheDir(), "VideosAmor/video.mp4");
        // The cut is set after the player has opened, so only the share download breaks.
        Harness.cut(MP4);
        player.findViewById(R.id.fabshare).performClick();
        // downloadComplete is a private field read by reflection; it turns true when the attempt
        // ends, here without success.
        Harness.idleUntil(() -> ReflectionHelpers.<Boolean>getField(player, "downloadComplete"));
        assertFalse(file.exists());
        // No Uma ajudinha? dialog followed, so the newest dialog is still the download's progress
        // dialog, and no partial file remains.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        Harness.cut(null);
        player.findViewById(R.id.fabshare).performClick();
        Harness.idleUntil(() -> "Uma ajudinha?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertEquals(new File("stubs/contenthost/files/localhost/videos/Parabens Amigo.mp4").length(), file.length());
    }

    /** A server that dies during playback is reported, and the player stops. */
    @Test
    public void playbackErrorIsShownAndStopsThePlayer() {
        LocalPlayerActivity player = openPlayer().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView1));
        player.findViewById(R.id.play_circle).performClick();
        // The error listener is called directly, with no MediaPlayer, as if the server died during
        // playback.
        video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertEquals(player.getString(R.string.video_error_server_unaccessible), ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    /** What the player added is listed among the favourites, and a tap plays it. */
    @Test
    public void favouriteIsListedAndPlays() {
        // The favourite is stored through the player and then read by a separate Videos activity,
        // so it outlives the activity that stored it.
        openPlayer().get().findViewById(R.id.fabfav).performClick();
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        rows(videos, R.id.gv);
        // With a favourite stored, the button starts Activity_fav_vid instead of showing the empty
        // toast.
        videos.findViewById(R.id.fabfav).performClick();
        Intent favourites = shadowOf(videos).getNextStartedActivity();
        assertEquals(Activity_fav_vid.class.getName(), favourites.getComponent().getClassName());

        Activity_fav_vid list = Robolectric.buildActivity(Activity_fav_vid.class, favourites).setup().get();
        List<String> listed = rows(list, R.id.lv);
        assertEquals(1, listed.size());
        assertEquals("Parabens Amigo", listed.get(0).trim());
        // Tapping the listed title starts a player showing the same title and the encoded MP4
        // address.
        tap(list, R.id.lv, listed.get(0));
        LocalPlayerActivity player = Robolectric.buildActivity(LocalPlayerActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Parabens Amigo", text(player, R.id.textView1).trim());
        assertEquals(MP4, shadowOf((VideoView) player.findViewById(R.id.videoView1)).getVideoURIString());
    }

    @Test
    public void categoryEntryWithoutTitlelinkIsSkipped() {
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        rows(videos, R.id.gv);
        tap(videos, R.id.gv, "Família");
        // The Família grid must hold exactly these two titles, in any order, so any further
        // catalogue entry that made a row would fail the check.
        assertEquals(List.of("Feliz Aniversario Pai.mp4", "Parabens Mae.mp4"), sorted(rows(videos, R.id.gv)));
    }

    @Test
    public void failedFirstLoadIsRetried() {
        Harness.fail(CATALOGUE);
        // A one-element array, because the listener lambda can capture only effectively final
        // locals yet must count.
        int[] queued = {0};
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            // The second REQUEST_QUEUED event is the retry; lifting the failure at that moment
            // lets that retry succeed, and the final count of 2 shows one retry was made.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && ++queued[0] == 2) {
                Harness.fail(null); // the retry finds the host answering
            }
        });
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        GridView grid = videos.findViewById(R.id.gv);
        Harness.idleUntil(() -> grid.getCount() > 0); // the spinner is off between the 503 and the retry
        assertEquals(List.of("Amigos", "Família"), rows(videos, R.id.gv));
        assertEquals(2, queued[0]);
    }

    @Test
    public void emptyFavouritesShowNenhum() {
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        // With no favourite stored, the button shows a toast and opens no favourites list.
        videos.findViewById(R.id.fabfav).performClick();
        assertEquals("Nenhum favorito ainda", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(videos).getNextStartedActivity());
    }

    /** Opens the player as a person does: Videos, the "Amigos" category, the "Parabens Amigo" video. */
    private static ActivityController<LocalPlayerActivity> openPlayer() {
        // Each rows call waits for the current load to finish, so the taps land on rows that
        // exist.
        Videos videos = Robolectric.buildActivity(Videos.class).setup().get();
        rows(videos, R.id.gv);
        tap(videos, R.id.gv, "Amigos");
        rows(videos, R.id.gv);
        tap(videos, R.id.gv, "Parabens Amigo.mp4");
        return Robolectric.buildActivity(LocalPlayerActivity.class, shadowOf(videos).getNextStartedActivity()).setup();
    }

    /** The titles that the grid shows, once its load has finished and it is laid out. */
    private static List<String> rows(Activity activity, int grid) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        // The refresh spinner stopping marks the end of a load, and activities without this layout
        // pass at once; the 100 ms that follow let the grid lay out its children.
        Harness.idleUntil(() -> swipe == null || !swipe.isRefreshing());
        Harness.advance(100);
        GridView view = activity.findViewById(grid);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // Each row is read through R.id.title whatever grid id is passed, so every grid read
            // here needs row layouts with that id.
            titles.add(((TextView) view.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private static void tap(Activity activity, int grid, String title) {
        GridView view = activity.findViewById(grid);
        int i = rows(activity, grid).indexOf(title);
        // Fails with the missing title as its message when no laid-out row shows it.
        assertTrue(title, i >= 0);
        view.performItemClick(view.getChildAt(i), i, view.getItemIdAtPosition(i));
    }

    /** A finger pulls the list down from its top and lets go. */
    private static void pullToRefresh(Activity activity) {
        View swipe = activity.findViewById(R.id.swipe_refresh_layout);
        float x = swipe.getWidth() / 2f;
        // Starts 10 px from the top and moves down in 30 px steps to 600 px, 20 moves in all,
        // before lifting.
        touch(swipe, MotionEvent.ACTION_DOWN, x, 10);
        for (int y = 30; y <= 600; y += 30) {
            touch(swipe, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(swipe, MotionEvent.ACTION_UP, x, 600);
        // The spinner's settling animation ends when drawn, which Robolectric doesn't do.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
    }

    /** A finger drags the seek bar's thumb to its middle. */
    private static void drag(SeekBar bar) {
        // Lets the player lay out first, so the seek bar's width and padding are real.
        Harness.advance(100);
        // The track lies between the paddings; for a 200 px bar with 16 px on each side, the
        // middle is 16 + 168 / 2 = 100.
        float middle = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, middle, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, middle, bar.getHeight() / 2f);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and a metaState of 0 means no modifier keys are
        // held.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Settles so the work the button started has run before the test checks its effects.
        Harness.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> sorted(List<String> list) {
        // Sorts a copy, so the grid's order doesn't affect the comparison and the given list is
        // left as it was.
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}

/*
 * Drives the picture editor under Robolectric: it edits, styles and colours the passed verse,
 * picks a background from a list fetched over the network and shares the result as a JPEG. It then
 * checks the error paths when the list, its fallback or a picture download fails. Each test builds
 * a fresh editor from an intent carrying "verso", keeps references to the verse view, the picture,
 * the background list and the cache file a download is written to, and uses shared helpers to open
 * the list, tap a row and go through the share prompt.
 */
package org.galvovel.nivermsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.galvovel.nivermsg.util.AppController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor puts the message over a picture and shares it; then its error paths. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {
    /**
     * The primary and fallback list addresses; the harness sends these https requests to the local
     * content host over http.
     */
    private static final String LIST = "https://data.example/imagens.json";
    private static final String BACKUP = "https://backup.example/imagens.json";
    /**
     * Folder the content host serves for the editor's picture addresses, used here to compare
     * downloaded bytes.
     */
    private static final File PICTURES = new File("stubs/contenthost/files/localhost/editor");

    private ImageEdit editor;
    private TextView text;
    private ImageView picture;
    private ListView list;
    private File background;

    @Before
    public void setUp() {
        Harness.setUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEdit.class)
                .putExtra("verso", "Feliz aniversário!").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is set on the intent that starts the editor.
        editor = Robolectric.buildActivity(ImageEdit.class, intent).setup().get();
        text = editor.findViewById(R.id.ctext);
        picture = editor.findViewById(R.id.imageedt);
        list = editor.findViewById(R.id.lvimage);
        // Downloaded backgrounds are written to this cache file, so its existence and bytes show
        // whether a download succeeded.
        background = new File(editor.getCacheDir(), "image.jpg");
    }

    @Test
    public void editsTheMessageOverAPictureAndSharesItAsJpeg() throws IOException {
        assertEquals("Feliz aniversário!", text.getText().toString());
        // The starting text size of 24 matches the size dialog's counter at 14, since each step
        // moves both by one.
        assertEquals(24f, text.getTextSize(), 0.01f);

        editor.findViewById(R.id.action_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText field = edit.findViewById(R.id.edtedt);
        assertEquals("Feliz aniversário!", field.getText().toString());
        field.setText("Parabéns, Ana!");
        edit.findViewById(R.id.fabok).performClick();
        assertEquals("Parabéns, Ana!", text.getText().toString());

        editor.findViewById(R.id.action_font).performClick();
        GridView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.gvfont);
        // The font grid fills asynchronously, so the test waits until position 1 exists.
        Harness.idleUntil(() -> fonts.getChildCount() > 1);
        TextView font = (TextView) fonts.getChildAt(1);
        assertEquals(editor.getString(R.string.def), font.getText().toString());
        assertNotSame(Typeface.DEFAULT, font.getTypeface());
        fonts.performItemClick(font, 1, 1);
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
        // Picking grid position 1 stores "2" under "font2" in the "biblia" preferences.
        assertEquals("2", editor.getSharedPreferences("biblia", 0).getString("font2", null));

        editor.findViewById(R.id.action_size).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        TextView number = size.findViewById(R.id.tnum);
        size.findViewById(R.id.fabmais).performClick();
        // One tap on plus moves the counter from 14 to 15 and the text size from 24 to 25, so the
        // size stays the counter plus 10.
        assertEquals("15", number.getText().toString());
        assertEquals(25f, text.getTextSize(), 0.01f);
        // From 15, seven taps reach the floor of 8 (size 18); the eighth leaves it at 8 and shows
        // the "baixo" toast.
        for (int i = 0; i < 8; i++) {
            size.findViewById(R.id.fabmenos).performClick();
        }
        assertEquals("8", number.getText().toString());
        assertEquals(18f, text.getTextSize(), 0.01f);
        assertEquals(editor.getString(R.string.baixo), ShadowToast.getTextOfLatestToast());
        size.findViewById(R.id.fok).performClick();
        assertFalse(size.isShowing());

        editor.findViewById(R.id.action_color).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<View> yellow = new ArrayList<>();
        // The colour swatch is located by its content description, since the picker exposes no id
        // for it.
        picker.getWindow().getDecorView().findViewsWithText(yellow, "#FFFF00", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        yellow.get(0).performClick();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The chosen yellow comes back with full alpha, giving 0xFFFFFF00.
        assertEquals(0xFFFFFF00, text.getCurrentTextColor());

        pickBackground(0);
        // The background file must hold exactly the served bytes of the first row's picture.
        assertArrayEquals(Files.readAllBytes(new File(PICTURES, "rosa.jpg").toPath()), Files.readAllBytes(background.toPath()));
        assertEquals(240, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        Intent send = share(DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=org.galvovel.nivermsg", send.getStringExtra(Intent.EXTRA_TEXT));
        // Only the positive answer in the share prompt adds the store link as text; the negative
        // answer shares the picture alone.
        assertNull(share(DialogInterface.BUTTON_NEGATIVE).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listFallsBackThenReportsBothFailingAndAFailedDownloadIsReported() {
        // With the primary list failing, the rows come from the fallback, whose first row is
        // titled "Verde", and the download still succeeds.
        Harness.fail(LIST);
        pickBackground(0);
        assertEquals("Verde", titleOfRow(0));
        assertTrue(background.exists());

        // Failing only the second row's picture makes its download report the "nem" toast and
        // leaves no background file.
        Harness.fail("http://localhost/editor/ceu.jpg");
        pickBackground(1);
        assertEquals(editor.getString(R.string.nem), ShadowToast.getTextOfLatestToast());
        assertFalse(background.exists());

        // Harness keeps one failing address at a time, so the fallback cannot be failed up front
        // without un-failing the primary. Instead, the listener switches the failure to the
        // fallback just as Volley dispatches it.
        Harness.fail(LIST);
        // The fallback address starts failing as Volley is about to fetch it, after the first one failed.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_STARTED && request.getUrl().equals(BACKUP)) {
                Harness.fail(BACKUP);
            }
        });
        editor.findViewById(R.id.action_image).performClick();
        // When both lists fail, the editor toasts "Error", hides its progress dialog and leaves
        // the list adapter empty.
        Harness.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Opens the background list with the image tab, waits for its rows and taps one; waits for the download. */
    private void pickBackground(int row) {
        editor.findViewById(R.id.action_image).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Waits for both rows and for row 0's thumbnail, so the tap lands on a fully loaded list.
        Harness.idleUntil(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(0).findViewById(R.id.thumb)).getDrawable() != null);
        list.performItemClick(list.getChildAt(row), row, row);
        // Tapping a row hides the list at once, before the download finishes.
        assertEquals(View.GONE, list.getVisibility());
        // The progress dialog closing marks the end of the download, whether it succeeded or
        // failed.
        Harness.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the button's handler posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String titleOfRow(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** Taps the share button and one of the prompt's buttons; returns the shared intent after checking the chooser. */
    private Intent share(int button) throws IOException {
        editor.findViewById(R.id.fabshare).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        byte[] jpeg = Files.readAllBytes(new File(editor.getCacheDir(), "verse.jpg").toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the shared file is a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must grant read access to the content URI, or the receiving app could not
        // open the file.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The shared stream is the cache file published through the app's FileProvider authority.
        assertEquals(Uri.parse("content://org.galvovel.nivermsg/cache/verse.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        return send;
    }
}

/*
 * Tests the actions on the first message row of Textos and the favourite texts screen. setUp opens
 * Textos through TextosTest.open and taps the first grid entry. After the grid settles, it keeps
 * that row's view and message text in fields that each test uses. shared taps the row's share
 * button, answers the dialog with the given button and unwraps the chooser to the send intent
 * inside it. favourites reads the stored texts through a fresh FavTextStore, so each check sees
 * what was saved.
 */
package org.galvovel.nivermsg.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.galvovel.nivermsg.Harness;
import org.galvovel.nivermsg.ImageEdit;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.texto.Activity_fav_text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import textstore.FavTextStore;
import textstore.TextItem;

/** A message's actions, and the favourite texts screen. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageActionsTest {
    private Textos textos;
    private View row;
    private String text;

    @Before
    public void setUp() {
        Harness.setUp();
        Harness.entry("http://localhost/textos/aniversario.json");
        textos = TextosTest.open();
        // Tapping the first entry replaces it with its messages, so row and text are read only
        // after the grid settles.
        textos.grid.performItemClick(textos.grid.getChildAt(0), 0, 0);
        Harness.settle();
        row = textos.grid.getChildAt(0);
        text = ((TextView) row.findViewById(R.id.tvmsg)).getText().toString();
    }

    private Intent shared(int button) {
        row.findViewById(R.id.fabshare).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        Harness.settle();
        Intent chooser = shadowOf(textos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the test checks that inner
        // intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static List<String> favourites(Context context) {
        List<String> texts = new ArrayList<>();
        for (TextItem item : new FavTextStore(context).getFavorites()) {
            texts.add(item.getText());
        }
        return texts;
    }

    @Test
    public void copyShareFavouriteAndEditAsImage() {
        row.findViewById(R.id.fabcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) textos.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copiado com sucesso!", ShadowToast.getTextOfLatestToast());

        Intent withLink = shared(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_SEND, withLink.getAction());
        // The positive answer appends a title line and the store link after the text, each on its
        // own line; the negative answer below sends the text alone.
        assertEquals(text + "\nMensagens de Aniversário\nhttps://play.google.com/store/apps/details?id=org.galvovel.nivermsg",
                withLink.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(text, shared(DialogInterface.BUTTON_NEGATIVE).getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.fabfav).performClick();
        assertEquals(List.of(text), favourites(textos));
        // A second tap on the heart of the same message removes the favourite again.
        textos.grid.getChildAt(0).findViewById(R.id.fabfav).performClick();
        assertEquals(List.of(), favourites(textos));

        row.findViewById(R.id.fabimage).performClick();
        Intent edit = shadowOf(textos).getNextStartedActivity();
        assertEquals(ImageEdit.class.getName(), edit.getComponent().getClassName());
        // The image editor gets the message in the "verso" extra.
        assertEquals(text, edit.getStringExtra("verso"));
    }

    @Test
    public void favouritesScreenListsWhatWasAddedAndDeleteRemovesIt() {
        row.findViewById(R.id.fabfav).performClick();
        textos.favButton.performClick();
        Intent open = shadowOf(textos).getNextStartedActivity();
        assertEquals(Activity_fav_text.class.getName(), open.getComponent().getClassName());

        // The favourites screen is built from the intent Textos recorded and reads back the single
        // text added above.
        Activity_fav_text favs = Robolectric.buildActivity(Activity_fav_text.class, open).setup().get();
        Harness.settle();
        GridView list = favs.gridView;
        assertEquals(1, list.getChildCount());
        assertEquals(text, ((TextView) list.getChildAt(0).findViewById(R.id.tvmsg)).getText().toString());

        // Delete removes the entry both from the grid's adapter and from the store.
        list.getChildAt(0).findViewById(R.id.fabdel).performClick();
        Harness.settle();
        assertEquals(0, favs.gridView.getCount());
        assertEquals(List.of(), favourites(favs));
    }
}

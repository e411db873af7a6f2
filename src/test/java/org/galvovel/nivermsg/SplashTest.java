package org.galvovel.nivermsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The splash, its ad flow and the way on to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        Harness.setUp();
    }

    /** Name and version show; the ad's dialog waits for "Continuar", and the closed ad opens Categs. */
    @Test
    public void showsNameAndVersionAndOpensCategsAfterTheAd() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("Mensagens de Aniversário® Desde 2020\nver: 1.0",
                ((TextView) splash.findViewById(R.id.tvsplash)).getText().toString());
        Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Anúncio carregado", shadowOf(dialog).getTitle());
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Categs.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A stored "pursh" other than "nulos" loads no ad and opens Categs after two seconds. */
    @Test
    public void adFreeFlagSkipsTheAdAndOpensCategsAfterItsDelay() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_IPTV", 0).edit().putString("pursh", "sim").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Harness.advance(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Harness.advance(100);
        assertEquals(Categs.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Leaving the app while the ad loads and coming back, "Continuar" still shows the ad and goes on. */
    @Test
    public void continuarStillWorksAfterLeavingAndComingBack() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        controller.pause().stop();
        Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        controller.restart().resume();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(Categs.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An ad that the ad service fails to show still leaves the splash for Categs. */
    @Test
    public void adThatFailsToShowStillOpensCategs() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Object ad = ReflectionHelpers.getField(splash, "interstitialAd");
        FullScreenContentCallback callback = ReflectionHelpers.getField(ad, "callback");

        callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertEquals(Categs.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

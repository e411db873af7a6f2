/*
 * Runs one Robolectric test from a plain main method and exits with its outcome. The test takes
 * the package's launch intent, builds that activity and prints its splash text. It then waits for
 * the splash dialog, presses its positive button and waits for the activity the splash starts
 * next. It builds that activity from the recorded intent and prints its toolbar title, the titles
 * of the list rows that fit the screen and the drawer items. Harness.setUp comes first, and each
 * later step waits for the asynchronous result of the step before it.
 */
package org.galvovel.nivermsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches the app in Robolectric from its launcher activity, with the harness and the
 * stand-ins, goes on as a person would to the main menu and prints what it shows.
 * Run it with {@code mvn -B -q test-compile exec:java} (see the README).
 */
public final class StartApp {

    public static void main(String[] args) {
        // Set before JUnitCore creates the Robolectric runner, so the runner reads it when it
        // loads the Android classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore runs Run as an ordinary JUnit class, so RobolectricTestRunner still supplies
        // the Android environment even though the entry point is main.
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the run had no failure; any traces are printed just above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            Harness.setUp();
            // Uses the intent a launcher would use, so the first screen is whatever the manifest
            // declares rather than a fixed class; a package with no launcher activity gives null
            // here.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println(splash.getClass().getSimpleName() + ": "
                    + ((TextView) splash.findViewById(R.id.tvsplash)).getText().toString().replace("\n", " | "));

            // The dialog is shown asynchronously after the splash is set up, so the test waits for
            // it before reading it.
            Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
            // still returns it.
            Harness.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

            Intent next = shadowOf(splash).getNextStartedActivity();
            // Robolectric records a started intent but does not launch it, so the next screen is
            // built by hand from that intent.
            Activity menu = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Harness.settle();
            System.out.println(menu.getClass().getSimpleName() + ": " + ((Toolbar) menu.findViewById(R.id.toolbar)).getTitle());
            ListView list = menu.findViewById(R.id.lselect);
            // A ListView creates row views only during layout, so it is measured and laid out at a
            // fixed 1080 by 1920 first; only rows that fit that height become children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  row " + (i + 1) + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
            }
            // Drawer items are read from the Menu, not from views, so they need no layout.
            Menu drawer = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
            for (int i = 0; i < drawer.size(); i++) {
                System.out.println("  drawer: " + drawer.getItem(i).getTitle());
            }
        }
    }
}

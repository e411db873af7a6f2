package app.birthday;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Sends a screen view to Analytics. A failure is logged and never reaches the screen.
 */
public class AnalyticsTracker {

    public static void trackScreenSafe(Activity activity, String screenName) {
        try {
            Tracker tracker = GoogleAnalytics.getInstance(activity).newTracker("YOUR_GA_TRACKING_ID");
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

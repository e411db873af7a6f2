/*
 * Stateless helpers of the player: time formatting, a long toast, a tablet check and the display
 * size.
 */
package media;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.widget.Toast;

/**
 * Small helpers of the video player.
 */
public class MediaUtils {

    /** Milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(int millis) {
        // Integer division drops remainders. For example, 3725000 ms gives 3725 s, that is 1 h, 2
        // min and 5 s, shown as 1:02:05, while 65000 ms shows as 1:05.
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%d:%02d", minutes, seconds);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isTablet(Activity activity) {
        // Large and xlarge screens count as tablets, since the size constants rise with screen
        // size.
        return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        // Fills the point with the default display's width and height in pixels.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}

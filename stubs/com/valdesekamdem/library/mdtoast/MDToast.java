// Stand-in for the MDToast library (not served by a registry): a toast that shows the message in
// white on a colour that tells its type.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Wraps a Toast whose view is a padded, centred white-text label coloured by its type; a type
 * outside 0 to 3 takes the info colour.
 */
public class MDToast {
    public static int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    private static final int[] TYPE_COLORS = {
            Color.rgb(25, 118, 210), Color.rgb(56, 142, 60), Color.rgb(230, 124, 0), Color.rgb(211, 47, 47)};

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(TYPE_COLORS[type >= 0 && type < TYPE_COLORS.length ? type : TYPE_INFO]);
        view.setText(message);
        toast.setView(view);
        return new MDToast(toast);
    }

    public void show() {
        toast.show();
    }
}

// Stand-in for the QuadFlask colour picker's ColorPickerView (not served by a registry): a grid of
// round swatches, `density` hues around the colour wheel; a tap selects one and tells the listener.
// The swatches are round whatever the wheel type.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Integer[] colors;
    private final View[] swatches;
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        int size = (int) (40 * dp);
        int margin = (int) (6 * dp);
        setColumnCount(Math.min(density, 4));
        setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        colors = new Integer[density];
        swatches = new View[density];
        for (int i = 0; i < density; i++) {
            // Every swatch has full saturation and value, so only density pure hues can be picked,
            // while the QuadFlask wheel also offers paler colours toward its centre.
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            colors[i] = color;
            View swatch = new View(context);
            swatch.setContentDescription(String.format("#%06X", color & 0xFFFFFF));
            swatch.setOnClickListener(v -> select(color));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            addView(swatch, params);
            swatches[i] = swatch;
        }
        select(initialColor);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public Integer[] getAllColors() {
        return colors;
    }

    private void select(int color) {
        boolean changed = color != selectedColor;
        selectedColor = color;
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(colors[i]);
            if (colors[i] == color) {
                shape.setStroke((int) (3 * dp), Color.DKGRAY);
            }
            swatches[i].setBackground(shape);
            swatches[i].setSelected(colors[i] == color);
        }
        if (changed && listener != null) {
            listener.onColorSelected(color);
        }
    }
}

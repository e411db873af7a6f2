// Stand-in for the QuadFlask colour picker's ColorPickerDialogBuilder (not served by a registry):
// a dialog holding a ColorPickerView; the positive button hands on the selected colour.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private String title;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private OnColorSelectedListener selectedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored here, while the QuadFlask builder uses it to choose the flower or
     * circle renderer.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        final ColorPickerView picker = new ColorPickerView(context, density, initialColor);
        picker.setOnColorSelectedListener(selectedListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(picker);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, (dialog, which) ->
                    positiveListener.onClick(dialog, picker.getSelectedColor(), picker.getAllColors()));
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}

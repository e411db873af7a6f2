// Stand-in for robertlevonyan's CustomFloatingActionButton (not served by a registry): a button
// that shows its text with its icon before it (position 2: after it).
package com.robertlevonyan.views.customfloatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FloatingActionButton extends AppCompatButton {
    private Drawable icon;
    private int iconPosition;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFabText(String text) {
        setText(text);
    }

    public void setFabIcon(Drawable icon) {
        this.icon = icon;
        showIcon();
    }

    public void setFabIconPosition(int position) {
        this.iconPosition = position;
        showIcon();
    }

    private void showIcon() {
        if (iconPosition == 2) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }
}

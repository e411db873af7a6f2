// Stand-in for the QuadFlask colour picker's OnColorSelectedListener (not served by a registry).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}

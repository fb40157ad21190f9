/* Stand-in for the colour picker com.flask.colorpicker (not served to this build): a dialog with a short list of colours to pick from. */
package com.flask.colorpicker;

/** Told of each colour the user picks in the list, before OK. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}

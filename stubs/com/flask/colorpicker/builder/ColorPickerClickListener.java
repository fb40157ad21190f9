/* Stand-in for the colour picker com.flask.colorpicker (not served to this build): a dialog with a short list of colours to pick from. */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** The OK button's listener: the picked colour and the colours the dialog offered. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}

/* Stand-in for the colour picker com.flask.colorpicker (not served to this build): a dialog with a short list of colours to pick from. */
package com.flask.colorpicker;

/** Only the wheel types remain; the stand-in's dialog shows a list instead of a wheel. */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}

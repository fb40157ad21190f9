/*
 * Callback that delivers an int position along with an ImageView in one call.
 */
package com.ixvodor.mysugartrackbloodsugar.interfaces;

import android.widget.ImageView;

public interface setiClickOption {
    void selectPosition(int postion, ImageView image);
}

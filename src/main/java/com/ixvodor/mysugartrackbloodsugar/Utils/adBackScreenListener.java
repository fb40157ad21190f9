/*
 * Single-method callback interface; implementers react when BackScreen is called.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

public interface adBackScreenListener {
    void BackScreen();
}

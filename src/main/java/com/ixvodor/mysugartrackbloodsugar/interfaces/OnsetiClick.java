/*
 * Single-method callback that hands a chosen position, as an int, to its implementer.
 */
package com.ixvodor.mysugartrackbloodsugar.interfaces;

public interface OnsetiClick {
    void selectPosition(int postion);
}

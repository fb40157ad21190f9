/*
 * Two-method callback separating a dismiss action from an apply action.
 */
package com.ixvodor.mysugartrackbloodsugar.interfaces;

public interface FilterDialogClick {
    void DismissClick();
    void ApplyClick();
}

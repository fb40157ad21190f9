/*
 * Two-button dialog callback: onOk receives a boolean flag, onCancel receives nothing.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isDontShowDialog);
    void onCancel();
}

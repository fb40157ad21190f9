/*
 * Builds an untitled spinner dialog with a transparent window background and keeps it in a static
 * field that showProgress and hideProgress then act on. DisplayProgress must run first, and each
 * new call replaces the stored dialog, so show and hide reach only the latest one.
 */
package com.ixvodor.mysugartrackbloodsugar.Comman;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.ixvodor.mysugartrackbloodsugar.R;

public class ProgressDialog {
    /**
     * Shared by all callers; the stored Dialog keeps a reference to the Activity it was built for
     * until it is replaced.
     */
    public static Dialog progressDialog;

    public static Dialog DisplayProgress(Activity act) {
        progressDialog = new Dialog(act);
        // requestWindowFeature must come before setContentView, since window features cannot be
        // requested once content is added.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
        // The back button can cancel the dialog, but touches outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = progressDialog.findViewById(R.id.progress);
        // MULTIPLY with white leaves every pixel as it is, so the spinner keeps the theme's colour;
        // a white spinner would not show on the dialog's white background.
        progressBar.getIndeterminateDrawable().setColorFilter(act.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        return progressDialog;
    }

    public static void showProgress() {
        try {
            // Skips show() when it is already showing or was never created; any exception from
            // showing is printed and ignored.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on DisplayProgress having run first, because the static field starts out null.
     */
    public static void hideProgress() {
        progressDialog.dismiss();
    }
}

package com.ixvodor.mysugartrackbloodsugar.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * The progress dialog shown while a backup or restore runs; it cannot be cancelled.
 */
public class BackupRestoreProgress extends Dialog {

    public BackupRestoreProgress(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.progress_dialog);
        setCancelable(false);
    }
}

/*
 * Callbacks that pass back a list of restore rows, then report success.
 */
package com.ixvodor.mysugartrackbloodsugar.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {

    void getList(ArrayList<RestoreRowModel> backupRestoreArrayList);

    void onSuccess(boolean wantToRestoreDB);
}

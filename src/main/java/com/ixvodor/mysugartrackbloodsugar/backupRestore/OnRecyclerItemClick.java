/*
 * Callback reporting a click as an id plus a list position.
 */
package com.ixvodor.mysugartrackbloodsugar.backupRestore;

public interface OnRecyclerItemClick {
    void onClick(int id, int position);
}

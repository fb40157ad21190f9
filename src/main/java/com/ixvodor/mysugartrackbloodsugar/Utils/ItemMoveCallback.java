/*
 * Supplies drag-to-reorder for a RecyclerView list backed by MedicationHistoryAdapter, as an
 * ItemTouchHelper callback. Dragging is allowed only vertically and only while the adapter reports
 * reorder mode; swiping is off. Each move step is forwarded to the adapter and sets a flag. When
 * the drag ends with that flag set, the adapter is told the row was released. Row selection and
 * clearing are also passed to the adapter.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.mysugartrackbloodsugar.adapter.MedicationHistoryAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final MedicationHistoryAdapter mAdapter;
    /**
     * Set by onMove and cleared on release, so onReleaseClick fires only for a drag that actually
     * moved a row.
     */
    private boolean mOrderChanged;

    public ItemMoveCallback(MedicationHistoryAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Asked when a long press starts, so switching the adapter's reorder mode takes effect
        // without rebuilding the helper.
        return mAdapter.isReorder();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN are set, so rows move along one axis. A swipe flag of 0 matches the
        // disabled swipe.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Sends the current positions at each step, so a long drag reaches the adapter as a series
        // of moves. Returning true tells ItemTouchHelper that the move was applied.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        mOrderChanged = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Any non-idle state selects the row in the adapter; view holders of other types are
        // ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof MedicationHistoryAdapter.ViewHolder) {
                MedicationHistoryAdapter.ViewHolder myViewHolder =
                        (MedicationHistoryAdapter.ViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }

        // Idle with the flag set means a drag that moved the row has ended. The flag is reset so
        // the next drag starts clean.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && mOrderChanged) {
            Log.d("WeddingItemMoved", "Released");
            mOrderChanged = false;
            mAdapter.onReleaseClick((MedicationHistoryAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super restores the view's default state first; the adapter then clears the row.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof MedicationHistoryAdapter.ViewHolder) {
            MedicationHistoryAdapter.ViewHolder myViewHolder =
                    (MedicationHistoryAdapter.ViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    /**
     * Declares the move, select and clear row callbacks used above.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(MedicationHistoryAdapter.ViewHolder myViewHolder);

        void onRowClear(MedicationHistoryAdapter.ViewHolder myViewHolder);
    }
}

package com.ixvodor.mysugartrackbloodsugar.interfaces;

/**
 * Single no-argument callback; the implementer decides how the drag begins.
 */
public interface StartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     */
    void requestDrag();
}

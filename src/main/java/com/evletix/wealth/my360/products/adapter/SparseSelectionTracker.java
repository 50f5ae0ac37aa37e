/*
 * Stores selected positions in a SparseBooleanArray, where a position is present only while it is
 * selected.
 */
package com.evletix.wealth.my360.products.adapter;

import android.util.SparseBooleanArray;

public class SparseSelectionTracker implements SelectionTracker {

    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    @Override
    public int getSelectedCount() {
        // Deselecting deletes the key rather than storing false, so size equals the selected
        // count.
        return selectedPositions.size();
    }

    @Override
    public void forEachSelected(SelectionObserver observer) {
        // The observer walks a clone, so it may change the selection during the walk.
        SparseBooleanArray positions = selectedPositions.clone();
        for (int i = 0; i < positions.size(); i++)
            observer.onPosition(positions.keyAt(i));
    }

    @Override
    public void setSelected(final int position, final boolean selected) {
        if (selected) {
            selectedPositions.put(position, true);
        } else {
            selectedPositions.delete(position);
        }
    }
}

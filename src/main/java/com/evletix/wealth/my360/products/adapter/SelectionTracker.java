package com.evletix.wealth.my360.products.adapter;

/**
 * Tracks which integer positions are selected, counts them and visits each through a
 * SelectionObserver.
 */
public interface SelectionTracker {
    int getSelectedCount();
    void forEachSelected(SelectionObserver observer);
    void setSelected(final int position, final boolean selected);

    interface SelectionObserver {
        void onPosition(int position);
    }
}

package com.evletix.wealth.my360.generated.callback;

/**
 * Click listener that forwards each click, together with a fixed position, to a
 * PositionClickHandler.
 */
public final class PositionClickListener implements android.view.View.OnClickListener {
    final PositionClickHandler listener;
    /**
     * Fixed at construction, so each item needs its own listener to report a different position.
     */
    final int position;
    public PositionClickListener(PositionClickHandler listener, int position) {
        this. listener = listener;
        this. position = position;
    }
    @Override
    public void onClick(android.view.View view) {
        listener.onItemClick(position, view);
    }
    /**
     * Receives the clicks forwarded by PositionClickListener along with their position.
     */
    public interface PositionClickHandler {
        void onItemClick(int position, android.view.View view);
    }
}

/*
 * Turns a View click into a call on one shared ClickHandler, passing along the index fixed at
 * construction and the clicked view. This lets a single handler serve many listeners and tell them
 * apart by index.
 */
package com.evletix.mobile.android.dashboard.generated.callback;

public final class IndexedClickListener implements android.view.View.OnClickListener {
    final IndexedClickListener.ClickHandler handler;
    final int index;

    public IndexedClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.onIndexedClick(index, view);
    }

    public interface ClickHandler {
        void onIndexedClick(int id, android.view.View view);
    }
}

/*
 * Turns a ClickCallback into an Android click listener bound to a fixed position. Each click
 * forwards that stored position, together with the clicked view, to handleClick.
 */
package com.evletix.mobileframework.android.generated.callback;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickCallback callback;

    final int position;

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        callback.handleClick(position, view);
    }

    public interface ClickCallback {

        void handleClick(int position, android.view.View arg);
    }
}

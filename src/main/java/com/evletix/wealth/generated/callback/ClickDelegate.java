/*
 * Turns a view click into a call on a ClickHandler, passing the position fixed at construction so
 * one handler can serve many views.
 */
package com.evletix.wealth.generated.callback;

import android.view.View;

public final class ClickDelegate implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public ClickDelegate(ClickHandler clickHandler, int position) {
        handler = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(position, view);
    }

    public interface ClickHandler {
        void handleClick(int position, View view);
    }
}

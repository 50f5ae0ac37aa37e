package com.evletix.mobile.android.web.generated.callback;

import android.view.View;

/**
 * Click listener of a binding: passes the click on to the binding with the id of its source view.
 */
public final class ViewClickCallback implements View.OnClickListener {
    final ClickCallbackHandler handler;
    final int sourceId;

    public ViewClickCallback(ClickCallbackHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickCallbackHandler {
        void onClick(int sourceId, View view);
    }
}

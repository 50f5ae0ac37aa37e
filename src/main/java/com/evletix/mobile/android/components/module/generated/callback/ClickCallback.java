package com.evletix.mobile.android.components.module.generated.callback;

import android.view.View;

/** Passes each click to one listener together with the source id given at construction. */
public final class ClickCallback implements View.OnClickListener {
    final ClickCallbackListener listener;
    final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickCallbackListener {
        void onClick(int sourceId, View view);
    }
}

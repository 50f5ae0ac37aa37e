package com.evletix.wealth.common.generated.callback;

/** Hands each click on to the binding with the source id it was made with. */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}

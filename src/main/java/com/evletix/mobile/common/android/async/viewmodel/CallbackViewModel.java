package com.evletix.mobile.common.android.async.viewmodel;

import com.evletix.mobile.common.android.views.LoadingView;
import com.evletix.mobile.common.android.views.Startable;
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * A response callback that drives the loading, error and message state of a view.
 */
public abstract class CallbackViewModel implements ViewResponseTask.ViewResponseCallback {

    protected final Startable view;

    /**
     * The view must also implement LoadingView, because onStart and onMessage cast it. Any other
     * view throws ClassCastException there.
     */
    protected CallbackViewModel(Startable view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        ((LoadingView) view).showLoading();
        // This runs after showLoading. It is paired with view.start() in onFinished.
        view.stop();
    }

    @Override
    public void onError(SBGResponseExtended error) {
        ResponseCallbackUtils.dispatchMessage(this, error);
    }

    @Override
    public void onFinished() {
        view.start();
    }

    @Override
    public void onMessage(String message) {
        ((LoadingView) view).showMessage(message);
    }
}

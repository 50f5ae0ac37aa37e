package com.evletix.mobileframework.channelprofile.views;

/**
 * A view that shows progress while work runs.
 */
public interface ProgressView {
    void showProgress();

    void hideProgress();
}

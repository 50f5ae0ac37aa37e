package com.evletix.mobileframework.android.core.view;

/**
 * Base of the screens' view contracts: each shows progress while its work runs.
 */
public interface BaseView {
    void showProgress();
}

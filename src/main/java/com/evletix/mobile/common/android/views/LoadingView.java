package com.evletix.mobile.common.android.views;

/**
 * A view that can show progress. ViewUtils.dismissView calls only hideLoading.
 */
public interface LoadingView
{
    /**
     * The loading view is being displayed by the application.
     */
    void showLoading();

    /**
     * The loading view should no longer be displayed.
     */
    void hideLoading();

    /**
     * Some text to update the loading view with.
     *
     * @param message the text to update the loading view with
     */
    void showMessage(String message);
}

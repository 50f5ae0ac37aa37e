package com.evletix.mobile.common.android.views;

/**
 * Helpers shared by views that show a loading state.
 */
public abstract class ViewUtils
{
    /**
     * Hides a loading view. The message is not used.
     *
     * @param loadingView   The loading view
     * @param message       Unused message
     */
    public static void dismissView(final LoadingView loadingView,
                                   final String message)
    {
        // loadingView must not be null; the message is ignored.
        loadingView.hideLoading();
    }
}

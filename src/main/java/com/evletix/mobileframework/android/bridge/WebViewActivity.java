package com.evletix.mobileframework.android.bridge;

/**
 * Activities that implement this interface can be used with {@link BaseWebView}.
 * When the API is called under methods implemented the BaseWebView will delegate to the implementing
 * Activity
 */
public interface WebViewActivity {
    void showProgressPopup();

    void dismissProgressPopup();
}

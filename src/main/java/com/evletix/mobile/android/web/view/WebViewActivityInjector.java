package com.evletix.mobile.android.web.view;

/**
 * generatedComponent() is cast to this type in inject() to fill WebViewActivity's fields.
 */
public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity activity);
}

package com.evletix.mobileframework.android.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view the framework's web pages build on; it runs their JavaScript. */
public class CoreWebView extends WebView {

    public CoreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public CoreWebView(Context context) {
        this(context, null);
    }
}

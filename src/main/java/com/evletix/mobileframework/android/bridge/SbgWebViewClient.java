/*
 * Ties page loading to the host's progress popup: it is shown when a page starts loading and
 * dismissed when loading finishes, both through BaseWebView passing the request on to its
 * Activity.
 */
package com.evletix.mobileframework.android.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.library.logging.Log;

public final class SbgWebViewClient extends WebViewClient {

    @NonNull private final BaseWebView baseWebView;

    public SbgWebViewClient(@NonNull final BaseWebView baseWebView) {
        this.baseWebView = baseWebView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        baseWebView.dismissProgressPopup();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        baseWebView.showProgressPopup();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.error("ErrorCode: " + errorCode + "\nDescription: " + description + "\n FailingURL: " + failingUrl);
        // Load errors are logged with their code, description and URL, and then the view's content
        // is replaced by a fixed apology page.
        view.loadData("<html><p style=\"text-align: center;\">We're sorry. An error occurred. Please try again later.</p></html>",
                "text/html", null);
    }
}

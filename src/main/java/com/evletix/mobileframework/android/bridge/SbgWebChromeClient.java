/*
 * Shows JavaScript alert() calls as native dialogs with a fixed title.
 */
package com.evletix.mobileframework.android.bridge;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * This class handles the chrome client. For now it only shows javascript alerts as native dialogs.
 */
class SbgWebChromeClient extends WebChromeClient {

    private BaseWebView baseWebView;

    public SbgWebChromeClient(final BaseWebView baseWebView) {
        this.baseWebView = baseWebView;

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning true tells the WebView the alert is handled here. The page stays blocked until
        // OK calls result.confirm(), and the dialog can't be cancelled, so OK is the only way to
        // close it.
        new AlertDialog.Builder(baseWebView.getContext())
                .setTitle("javaScript dialog")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> {
                            result.confirm();
                        })
                .setCancelable(false)
                .create()
                .show();
        return true;
    }
}

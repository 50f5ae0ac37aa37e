/*
 * Hosts a web page that talks to native code. The full constructor enables DOM storage, software
 * rendering and default caching, installs the page-load and JavaScript-alert clients, and exposes
 * a bridge object to the page under the name Android. Progress popup requests from those clients
 * and from the bridge are passed to the Activity given through setActivity, which must implement
 * WebViewActivity for them to take effect; otherwise they are only logged. loadHtmlPage swaps in a
 * bundled error page.
 */
package com.evletix.mobileframework.android.bridge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.evletix.mobileframework.android.AppResources;
import com.evletix.mobileframework.android.webview.view.CoreWebView;
import com.evletix.mobileframework.library.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This is the native code that is used to make a native bridge possible.
 */

public class BaseWebView extends CoreWebView implements WebViewActivity {

    private Activity activity;

    /**
     * Only this constructor sets up the bridge; the service call handler answers requests that no
     * registered module claims.
     */
    public <T extends BridgeServiceCallHandler> BaseWebView(Context context, AttributeSet attrs, T serviceCallHandler) {
        super(context, attrs);
        initializeWebView(context, serviceCallHandler);
    }

    /**
     * Performs only the base view setup: no bridge object, clients or settings are installed here.
     */
    public BaseWebView(Context context) {
        super(context);
    }

    /**
     * Reads the timeout error page when errorType is exactly "TIMEOUT" and the generic one for any
     * other value, so errorType must not be null. readLine drops line breaks, so the lines are
     * joined with nothing between them. Returns null if reading fails.
     */
    private String getHtmlFromAsset(String errorType) {
        StringBuilder buf = new StringBuilder();

        InputStream html = null;
        String htmlString = null;
        try {
            if (errorType.equals("TIMEOUT")) {
                html = getContext().getResources().openRawResource(AppResources.error_timeout);
            } else {
                html = getContext().getResources().openRawResource(AppResources.error_generic);
            }
            if (html != null) {
                try (BufferedReader in =
                             new BufferedReader(new InputStreamReader(html))) {

                    String str;
                    while ((str = in.readLine()) != null) {
                        buf.append(str);
                    }
                }
                htmlString = buf.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return htmlString;
    }

    /**
     * Initialize the webview - this is a native code that is responsible for the nativebridge.
     */
    private <T extends BridgeServiceCallHandler> void initializeWebView(Context context, T serviceCallHandler) {
        super.getSettings().setDomStorageEnabled(true);
        initializeJavascriptInterface(context, serviceCallHandler);
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        super.setWebViewClient(new SbgWebViewClient(this));
        super.setWebChromeClient(new SbgWebChromeClient(this));
        super.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void dismissProgressPopup() {
        // A null activity, or one that does not implement WebViewActivity, only logs an error and
        // no popup is shown.
        if (activity == null) {
            Log.error("Activity does not implement WebViewActivity interface for dismissProgressPopup() method. No Activity Set");
        } else if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).dismissProgressPopup();
        } else {
            Log.error("Activity does not implement WebViewActivity interface for dismissProgressPopup() method. Activity: "
                    + activity.getClass().getSimpleName());
        }
    }

    @Nullable public Activity getActivity() {
        return activity;
    }

    /**
     * initialize the javascript interface with native code
     */
    @JavascriptInterface
    public <T extends BridgeServiceCallHandler> void initializeJavascriptInterface(Context context, T serviceCallHander) {
        addJavascriptInterface(new SbgJavaScriptInterface<>(this, serviceCallHander), "Android");
    }

    @JavascriptInterface
    public void loadHtmlPage(String errorType) {
        // Bridge calls arrive off the main thread, so loading is posted to the view's thread. The
        // asset images folder is the base URL, so relative image paths in the error page resolve
        // there.
        this.post(() -> loadDataWithBaseURL("file:///android_asset/images/", getHtmlFromAsset(errorType), "text/html", "UTF-8", null));
    }

    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgressPopup() {
        if (activity == null) {
            Log.error("Activity does not implement WebViewActivity interface for showProgressPopup() method. No Activity Set");
        } else if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).showProgressPopup();
        } else {
            Log.error("Activity does not implement WebViewActivity interface for showProgressPopup() method. Activity: "
                    + activity.getClass().getSimpleName());
        }
    }
}

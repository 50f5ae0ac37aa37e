/*
 * Object exposed to the page's JavaScript as Android; its annotated methods are the calls the page
 * can make into native code. callNative sends a service request first to a handler registered
 * under the service name, and falls back to the service call handler when none is found. Results
 * travel back through SbgBridgeResponseRunnable, posted to the web view. getResources answers with
 * string values read from a stored properties file, and the remaining methods log messages or open
 * links.
 */
package com.evletix.mobileframework.android.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.json.JSONArray;

public final class SbgJavaScriptInterface<T extends BridgeServiceCallHandler> {

    @NonNull private final BaseWebView baseWebView;

    @NonNull private final T serviceCallHandler;

    @NonNull private final ModuleProvider moduleHandler;

    public SbgJavaScriptInterface(@NonNull final BaseWebView baseWebView, @NonNull T serviceCallHander) {
        // Uses the shared module registry; the package-private constructor below lets tests supply
        // their own provider.
        this(baseWebView, serviceCallHander, ModuleRegistry.getInstance());
    }

    @JavascriptInterface
    public void callNative(String service, String jsonData, String successcallback, String errorcallback) {
        // The popup is shown before handling and dismissed once a response exists, whichever
        // branch produced it.
        baseWebView.showProgressPopup();

        BridgeSBGResponse response;

        try {
            NativeRequest request = new NativeRequest(jsonData, baseWebView.getActivity());
            response = moduleHandler.getBridgeHandler(service).call(request);
        } catch (ItemNotFoundException e) {
            // No module is registered for this service name, so the request goes to the fallback
            // handler with the raw JSON and the hosting Activity.
            response = this.serviceCallHandler.callNativeBridge(service, jsonData, baseWebView.getActivity());
        } catch (SBGException e) {
            Log.error(e.getMessage(), e);
            // A handler failure still answers the page, with an empty response object.
            response = new BridgeSBGResponse();
        }
        baseWebView.dismissProgressPopup();
        baseWebView.post(new SbgBridgeResponseRunnable(baseWebView, response, successcallback, errorcallback));
    }

    @JavascriptInterface
    public void getResources(String dataRequired, String successcallback, String errorcallback) {
        Log.debug("SBGWebView - getResources()");
        Properties properties = new Properties();
        FileInputStream stream = null;
        try {
            try {
                Log.debug("getResources: opening file: resources-file-old");
                // Opens a file from the app's private storage; if it is missing, the IOException
                // is logged below and the page gets no callback.
                stream = baseWebView.getContext().openFileInput("resources-file-old");
                Log.debug("getResources: Stream opened");
                properties.load(stream);
                Log.debug("getResources: Properties loaded");
                try {
                    Log.debug("getResources. Json: " + dataRequired);
                    // dataRequired is a JSON array of key names. For ["a","b"] with only a=1
                    // stored, the loop builds {"a":"1","b":"null"}, because a missing key is
                    // concatenated as the text null. An empty array yields {}.
                    JSONArray myVarsArray = new JSONArray(dataRequired);
                    StringBuilder myVar = new StringBuilder();
                    myVar.append("{");
                    for (int i = 0; i < myVarsArray.length(); i++) {
                        myVar.append("\"" + myVarsArray.getString(i) + "\":\"" + properties.get(myVarsArray.getString(i)) + "\",");
                    }
                    // Drop the trailing comma, if any entry was written
                    if (myVarsArray.length() > 0) {
                        myVar.deleteCharAt(myVar.length() - 1);
                    }
                    myVar.append("}");
                    Log.debug("getResources. StringBuilder: " + myVar);
                    Object resources = JsonHelper.fromJson(myVar.toString(), Object.class);
                    Log.debug("Resources: " + resources.toString());

                    BridgeSBGResponse response = new BridgeSBGResponse("0000", "success", resources, ResponseType.SUCCESS);
                    // Only the success callback is given; parsing or other failures in this block
                    // are logged and no callback fires.
                    baseWebView.post(new SbgBridgeResponseRunnable(baseWebView, response, successcallback, null));
                } catch (Exception e) {
                    Log.error("Exception in getResources: " + e + "." + e.getMessage());
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            Log.debug("Exception in getResources: " + e + "." + e.getMessage());
        }
    }

    @JavascriptInterface
    public void log(final String tag, final String message) {
        // Page messages are logged at debug level under HTML- followed by the page's tag.
        final String logPrefix = "HTML-";
        Log.debug(logPrefix + tag + ": " + message);

    }

    /**
     *
     * @param url
     * URL should include prefix like http://, ftp://, sms: etc...
     * Can be customized to check if a certain url needs to be opened in browser or other apps...
     *
     */
    @JavascriptInterface
    public void openLinkBrowser(String url) {
        // The URL is handed to whichever app handles ACTION_VIEW for it, started from the web
        // view's context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.baseWebView.getContext().startActivity(intent);
    }

    @VisibleForTesting
    SbgJavaScriptInterface(@NonNull final BaseWebView baseWebView, @NonNull T serviceCallHandler, final @NonNull ModuleProvider moduleHandler) {
        this.baseWebView = baseWebView;
        this.serviceCallHandler = serviceCallHandler;
        this.moduleHandler = moduleHandler;
    }
}

/*
 * Delivers a bridge response back to the page by running a javascript: URL that calls the page's
 * named callback, with the response as a single-quoted JSON string argument. It is posted to the
 * web view so that the call runs on the view's thread.
 */
package com.evletix.mobileframework.android.bridge;

import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public final class SbgBridgeResponseRunnable implements Runnable {

    private final BaseWebView baseWebView;
    private final BridgeSBGResponse response;
    private final String successCallback;
    private final String errorCallback;

    public SbgBridgeResponseRunnable(BaseWebView baseWebView, BridgeSBGResponse response, String successCallback, String errorCallback) {
        this.baseWebView = baseWebView;
        this.response = response;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        try {
            // An ERROR response type selects the error callback; any other type selects the
            // success callback. The JSON is escaped so that it can sit inside the quoted string.
            if (response.getSbgResponse().getResponseType().equals(ResponseType.ERROR)) {
                String errorData = JsonHelper.toJson(response);
                errorData = TextFormatUtil.escapeJsonString(errorData);
                Log.debug("returning errorcallback data to nativeinterface: javascript:" + errorCallback + "('" + errorData + "')");
                baseWebView.loadUrl("javascript:" + errorCallback + "('" + errorData + "')");
            } else {
                String successData = JsonHelper.toJson(response);
                successData = TextFormatUtil.escapeJsonString(successData);
                Log.debug("returning successcallback data to nativeinterface: javascript:" + successCallback + "('" + successData + "')");
                baseWebView.loadUrl("javascript:" + successCallback + "('" + successData + "')");
            }
        } catch (Exception e) {
            // Any failure, including a missing inner response, is reported to the error callback
            // as a new error response carrying the exception message. This path sends the
            // response's string form rather than JSON.
            BridgeSBGResponse bridgeSBGResponse = new BridgeSBGResponse("2001", e.getMessage(), null, com.evletix.model.framework.communication.messageenvelopes.ResponseType.ERROR);
            String exceptionData = TextFormatUtil.escapeJsonString(String.valueOf(bridgeSBGResponse));
            Log.debug("returning Exceptional errorcallback data to nativeinterface: javascript:" + errorCallback + "('" + exceptionData + "')");
            baseWebView.loadUrl("javascript:" + errorCallback + "('" + exceptionData + "')");
        }
    }
}

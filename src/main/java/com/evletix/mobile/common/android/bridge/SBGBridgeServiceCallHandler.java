/*
 * Routes native calls from the web page to handler classes. callNativeBridge wraps the raw
 * arguments and fetches the enum-to-class map from the native map provider. It passes both to
 * executeNativeCall, which parses the call name into a NativeBridgeCall, creates a new handler by
 * reflection for each call and returns that handler's response. An unmapped call shows an alert
 * and yields an empty response, and any exception becomes an SBG error response instead of
 * escaping. getBridgeHandler does the same class lookup for BridgeServiceCalls through the service
 * map provider.
 */
package com.evletix.mobile.common.android.bridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobileframework.android.bridge.BridgeServiceCallHandler;
import com.evletix.mobileframework.android.helpers.MessageHelper;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.ExceptionUtil;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.banking.CDI;
import com.evletix.model.common.bean.common.SBGException;

import java.util.ArrayList;
import java.util.Map;

@Deprecated
public class SBGBridgeServiceCallHandler extends com.evletix.mobileframework.android.bridge.BridgeServiceCallHandler {

    private static final String TAG = "SBGBridgeServiceCallHandler";

    /**
     * Static, so one CDI list is shared by every instance and is read by
     * CommonSbgJavaScriptInterface through getCDIList; it stays null until assigned.
     */
    private static ArrayList<CDI> cdiList;

    private BridgeServiceCallMaps bridgeServiceCallMaps;
    private NativeFunctionBridgeCallMaps nativeFunctionBridgeCallMaps;

    public SBGBridgeServiceCallHandler(final Context context,
                                       BridgeServiceCallMaps bridgeServiceCallMaps,
                                       NativeFunctionBridgeCallMaps nativeFunctionBridgeCallMaps) {
        super(context);
        this.bridgeServiceCallMaps = bridgeServiceCallMaps;
        this.nativeFunctionBridgeCallMaps = nativeFunctionBridgeCallMaps;
    }

    /**
     * This allows you to execute calls from HTML5 JS to a Native Handler
     *
     * @param nativeCall The callHandlerValue of the Native call we want to do
     * @param args       The NativeBridgeCallArguments from HTML5 to pass to the
     *                   Native call
     * @param mapClass   Map containing mapping to Class
     * @return BridgeSBGResponse
     * @throws SBGException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    @JavascriptInterface
    private BridgeSBGResponse executeNativeCall(String nativeCall,
                                                NativeBridgeCallArguments args,
                                                Map<NativeBridgeCall, Class<? extends NativeFunctionBridgeCallHandler>> mapClass)
            throws SBGException, InstantiationException, IllegalAccessException {

        NativeBridgeCall jsonBridgeCall = JsonHelper.fromJson(nativeCall,
                NativeBridgeCall.class);

        // A missing mapping shows an alert through the inherited context instead of throwing, and
        // the caller receives a BridgeSBGResponse with nothing set.
        if (mapClass.get(jsonBridgeCall) == null) {
            MessageHelper
                    .showAlertDialog(
                            context,
                            AppStrings.app_bank_name,
                            AppStrings.function_not_implementend);
            return new BridgeSBGResponse();
        }

        // A fresh handler is created on every call, so handlers keep no state between calls. The
        // class needs an accessible no-argument constructor, or newInstance throws back to
        // callNativeBridge.
        NativeFunctionBridgeCallHandler factory = (NativeFunctionBridgeCallHandler) mapClass
                .get(jsonBridgeCall).newInstance();

        return factory.invoke(args);
    }

    private BridgeServiceCallHandler getBridgeHandler(
            BridgeServiceCalls callName) {
        // The service map is rebuilt from the provider on each lookup. A callName with no entry
        // makes get return null, and the resulting NullPointerException is not caught here;
        // reflection failures are logged and give null.
        Map<BridgeServiceCalls, Class<? extends BridgeServiceCallHandler>> mapClass = populateMaps();

        try {
            return mapClass
                    .get(callName).newInstance();
        } catch (InstantiationException ex) {
            Log.error(TAG, "Error on getBridgeHandler()", ex);
        } catch (IllegalAccessException ex) {
            Log.error(TAG, "Error on getBridgeHandler()", ex);
        }

        return null;
    }

    public static ArrayList<CDI> getCDIList() {
        // Returns the shared list itself, not a copy.
        return cdiList;
    }

    private Map<BridgeServiceCalls, Class<? extends BridgeServiceCallHandler>> populateMaps() {
        return bridgeServiceCallMaps.invoke();
    }

    /**
     * Calls the native call based on the native bridge call.
     *
     * @param nativeCall
     * @param args
     * @param activity
     * @return Java native bridge response for J2N call
     */
    @Override
    public BridgeSBGResponse callNativeBridge(String nativeCall, String args,
                                              Activity activity) {
        // Starts empty so the catch branch has an object to fill. On failure only its SBG response
        // part is set, from the exception converted by ExceptionUtil, and the raw arguments are
        // logged at debug level.
        BridgeSBGResponse nativeBridgeCallResponse = new BridgeSBGResponse();

        NativeBridgeCallArguments bridgeCallArguments = new NativeBridgeCallArguments(
                nativeCall, args, activity, context);
        Map<NativeBridgeCall, Class<? extends NativeFunctionBridgeCallHandler>> mapClass = nativeFunctionBridgeCallMaps.invoke();

        try {
            nativeBridgeCallResponse = executeNativeCall(nativeCall,
                    bridgeCallArguments, mapClass);
        } catch (Exception ex) {
            SBGException exception = ExceptionUtil.toSbgException(ex);
            Log.debug(TAG, "Error callNativeBridge - JSON from WebView: " + args);

            nativeBridgeCallResponse.setSbgResponse(exception.getResponse());
        }

        return nativeBridgeCallResponse;
    }
}

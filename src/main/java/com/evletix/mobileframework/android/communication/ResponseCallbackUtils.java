/*
 * Passes a response's message text to a view callback's onMessage; neither argument may be null.
 */
package com.evletix.mobileframework.android.communication;

import com.evletix.model.common.modelextended.SBGResponseExtended;

public abstract class ResponseCallbackUtils {
    public static void dispatchMessage(ViewResponseTask.ViewResponseCallback callback, SBGResponseExtended resp) {
        callback.onMessage(resp.getMessage());
    }
}

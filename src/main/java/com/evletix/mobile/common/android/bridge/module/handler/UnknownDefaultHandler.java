/*
 * Fallback bridge handler. For any request, it ignores the input and returns an error response
 * with code "404", message "Not Found" and a null body. It never throws, although the interface
 * signature allows SBGException.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public class UnknownDefaultHandler implements BridgeHandler {
    UnknownDefaultHandler() {
    }

    @Override
    public BridgeSBGResponse call(NativeRequest request) throws SBGException {
        return new BridgeSBGResponse("404", "Not Found", null, ResponseType.ERROR);
    }
}

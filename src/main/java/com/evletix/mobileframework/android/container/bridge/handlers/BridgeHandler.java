package com.evletix.mobileframework.android.container.bridge.handlers;

import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.model.common.bean.common.SBGException;

/**
 * Answers a web page's call to a native service.
 */
public interface BridgeHandler {
    BridgeSBGResponse call(NativeRequest request) throws SBGException, ItemNotFoundException;
}

/*
 * Handles one native call from its arguments, returning the bridge response or throwing
 * SBGException.
 */
package com.evletix.mobile.common.android.bridge;

import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.model.common.bean.common.SBGException;

public interface NativeFunctionBridgeCallHandler {
    BridgeSBGResponse invoke(NativeBridgeCallArguments args) throws SBGException;
}

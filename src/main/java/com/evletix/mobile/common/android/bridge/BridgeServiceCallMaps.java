/*
 * Maps service calls to handler classes; BridgeCallMapFactory's version returns a new, empty
 * EnumMap.
 */
package com.evletix.mobile.common.android.bridge;

import com.evletix.mobileframework.android.bridge.BridgeServiceCallHandler;

import java.util.Map;

public interface BridgeServiceCallMaps {
    Map<BridgeServiceCalls, Class<? extends BridgeServiceCallHandler>> invoke();
}

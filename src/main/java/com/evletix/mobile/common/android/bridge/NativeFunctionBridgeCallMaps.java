/*
 * Maps each native bridge call to the handler class that serves it.
 */
package com.evletix.mobile.common.android.bridge;

import java.util.Map;

public interface NativeFunctionBridgeCallMaps {
    Map<NativeBridgeCall, Class<? extends NativeFunctionBridgeCallHandler>> invoke();
}

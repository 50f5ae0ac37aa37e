package com.evletix.mobile.common.android.bridge;

import java.util.EnumMap;

/** The default maps: every call is served by the modules' bridge handlers, none by a class here. */
public final class BridgeCallMapFactory {

    public static BridgeServiceCallMaps getBridgeCallMaps() {
        return () -> new EnumMap<>(BridgeServiceCalls.class);
    }

    public static NativeFunctionBridgeCallMaps getNativeBridgeCallMaps() {
        return () -> new EnumMap<>(NativeBridgeCall.class);
    }
}

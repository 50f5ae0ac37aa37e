package com.evletix.mobile.common.android.bridge;

/** Service calls with a handler class of their own; the modules' bridge handlers serve every call now. */
public enum BridgeServiceCalls {
}

package com.evletix.mobile.android.platform.bridge.handler;

/**
 * Holds no bindings itself.
 */
public abstract class LinkAsiHandlerModule {
}

package com.evletix.mobileframework.android.container.bridge.handlers;

/**
 * Answers a web page's call to a native service.
 */
public interface BridgeHandler {
}

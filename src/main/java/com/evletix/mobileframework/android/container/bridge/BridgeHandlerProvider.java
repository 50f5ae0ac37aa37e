/*
 * Makes a BridgeHandler on demand; BridgeHandlerAdapter fills it from an injection Provider.
 */
package com.evletix.mobileframework.android.container.bridge;

import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;

public interface BridgeHandlerProvider {
    BridgeHandler create();
}

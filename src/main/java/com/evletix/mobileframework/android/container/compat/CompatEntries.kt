/*
 * Small value holders that register actions, bridge handlers, deep links, fragment views, layouts
 * and providers under string keys or action types. BridgeHandlerAdapter turns a javax.inject
 * Provider into the BridgeHandlerProvider interface.
 */
package com.evletix.mobileframework.android.container.compat

import android.content.Intent
import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.bridge.BridgeHandlerProvider
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler
import com.evletix.mobileframework.android.container.view.FragmentProvider
import javax.inject.Provider

/**
 * Points to the events API interface, not to the DeepLinkHandler in the container.deeplink
 * package.
 */
typealias DeepLinkHandler = com.evletix.mobile.android.events.api.DeepLinkHandler

class ActionEntry(val action: ActionType, val handler: Intent)

class BridgeEntry(val key: String, val handler: Provider<BridgeHandler>)

class DeepLinkEntry(val key: String, val provider: Provider<DeepLinkHandler>)

class FragmentView(val viewType: String, val fragmentViewProvider: FragmentProvider)

class LayoutResInt(val viewType: String, val layoutRes: Int)

internal class BridgeHandlerAdapter(private val handler: Provider<BridgeHandler>) : BridgeHandlerProvider {
    /**
     * Calls get on every create, so whether handlers are shared depends on the provider's scope.
     */
    override fun create(): BridgeHandler = handler.get()
}

class ActionProviderEntry(val key: String, val provider: Provider<*>)

class FeatureProviderEntry(val key: String, val provider: Provider<*>)

class CompatContainer(val key: String, val provider: Provider<Any>)

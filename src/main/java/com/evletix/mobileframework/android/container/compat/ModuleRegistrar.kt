/*
 * Copies the module entries injected through CompatModuleSets into ModuleProvider's per-class
 * maps, so the container can look up actions, bridge handlers, portals, settings factories,
 * deep-link handlers, action handlers and views by key. registerModules is the public entry point
 * and needs an Application whose Hilt component exposes CompatModuleSets. Each helper fetches one
 * map with getClassMap and writes entries in set order, so a later entry with the same key
 * replaces an earlier one. Bridge and deep-link entries are wrapped in adapters, and portals in a
 * PortalFactory lambda.
 */
@file:JvmName("ModuleRegistrar")
package com.evletix.mobileframework.android.container.compat

import android.app.Application
import android.content.Intent
import com.evletix.mobileframework.android.container.action.ContainerAction
import com.evletix.mobileframework.android.container.bridge.BridgeHandlerProvider
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHandler
import com.evletix.mobileframework.android.container.module.ActionKeys
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.portal.PortalContainer
import com.evletix.mobileframework.android.container.portal.PortalFactory
import com.evletix.mobileframework.android.container.settings.SettingsViewFactory
import com.evletix.mobileframework.android.container.view.ContainerViewFactory
import com.evletix.mobileframework.library.logging.Log
import dagger.hilt.EntryPoints
import javax.inject.Provider

private fun registerActions(
    moduleHandler: ModuleProvider,
    actions: Set<ActionEntry>,
) {
    // Actions go into the Intent class map under the key built by ActionKeys.of, with the entry's
    // handler as the value.
    val actionMap = moduleHandler.getClassMap(Intent::class.java)

    actions.forEach { entry ->
        actionMap.put(ActionKeys.of(entry.action), entry.handler)
        Log.info("Registered action: ${entry.action.javaClass.name}.${entry.action}")
    }
}

private fun registerBridgeHandlers(
    moduleHandler: ModuleProvider,
    bridgeHandlers: Set<BridgeEntry>,
) {
    val javaScriptInterfaceMap = moduleHandler.getClassMap(BridgeHandlerProvider::class.java)

    bridgeHandlers.forEach { bridgeHandler ->
        javaScriptInterfaceMap[bridgeHandler.key] = BridgeHandlerAdapter(bridgeHandler.handler)
        Log.info("Registered bridge handler: \"${bridgeHandler.key}\"")
    }
}

fun Application.registerModules(moduleHandler: ModuleProvider) {
    val moduleSets = EntryPoints.get(this, CompatModuleSets::class.java)

    // registerViewSources runs after registerViewFactories and writes to the same String map, so a
    // view type listed in both ends up pointing to the CompatViewFactory key.
    registerPortals(moduleHandler, moduleSets.portals)
    registerActions(moduleHandler, moduleSets.actions)
    registerBridgeHandlers(moduleHandler, moduleSets.bridgeHandlers)
    registerSettingsFactories(moduleHandler, moduleSets.settingsFactories)
    registerDeepLinkHandlers(moduleHandler, moduleSets.deepLinkHandlers)
    registerActionHandlers(moduleHandler, moduleSets.actionHandlers)
    registerViewFactories(moduleHandler, moduleSets.viewFactoryMap)
    registerViewSources(moduleHandler, moduleSets.fragmentViews, moduleSets.layoutResInts)
}

private fun registerDeepLinkHandlers(
    moduleHandler: ModuleProvider,
    deepLinkHandlers: Set<DeepLinkEntry>,
) {
    val deepLinkMap = moduleHandler.getClassMap(DeepLinkHandler::class.java)
    deepLinkHandlers.forEach { entry ->
        deepLinkMap[entry.key] = DeepLinkHandlerAdapter(entry.provider)
        Log.info("Registered deep link handler: \"${entry.key}\"")
    }
}

private fun registerActionHandlers(
    moduleHandler: ModuleProvider,
    actionHandlers: Set<Provider<ContainerAction>>,
) {
    val containerActionMap = moduleHandler.getClassMap(ContainerAction::class.java)

    actionHandlers.forEach { provider ->
        val handler = provider.get()
        containerActionMap[handler::class.java.name] = handler
        Log.info("Registered container action handler: \"${handler::class.java.name}\"")
    }
}

private fun registerPortals(
    moduleHandler: ModuleProvider,
    portals: Set<Pair<String, Provider<PortalContainer>>>,
) {
    val portalFactories = moduleHandler.getClassMap(PortalFactory::class.java)

    portals.forEach { provider ->
        portalFactories[provider.first] = PortalFactory { provider.second.get() }
        Log.info("Registered view portal: \"${provider.first}\"")
    }
}

private fun registerSettingsFactories(
    moduleHandler: ModuleProvider,
    settingsFactories: Set<SettingsFactoryEntry>,
) {
    val settingsFactoryMap = moduleHandler.getClassMap(SettingsViewFactory::class.java)

    settingsFactories.forEach { entry ->
        settingsFactoryMap.put(entry.key, entry.factory)
        Log.info("Registered settings factory: \"${entry.key}\"")
    }
}

private fun registerViewFactories(
    moduleHandler: ModuleProvider,
    viewFactories: Map<String, ContainerViewFactory>,
) {
    // Lookup takes two steps: the String map turns a view type into a factory key, and the
    // ContainerViewFactory map turns that key into the factory.
    val fragmentViewMap = moduleHandler.getClassMap(String::class.java)
    val viewFactoryMap = moduleHandler.getClassMap(ContainerViewFactory::class.java)

    viewFactories.forEach { (viewType, viewFactory) ->
        fragmentViewMap[viewType] = viewFactory.getFactoryKey()
        viewFactoryMap[viewFactory.getFactoryKey()] = viewFactory

        Log.info("Registered view factory: \"$viewType\"")
    }
}

private fun registerViewSources(
    moduleHandler: ModuleProvider,
    fragmentViews: Set<FragmentView>,
    layoutResInts: Set<LayoutResInt>,
) {
    val fragmentViewMap = moduleHandler.getClassMap(String::class.java)
    val viewFactoryMap = moduleHandler.getClassMap(ContainerViewFactory::class.java)

    val compatViewFactory = CompatViewFactory(fragmentViews, layoutResInts)

    // Every fragment and layout view type below points to this one key, the CompatViewFactory
    // class name.
    val viewType = compatViewFactory.getFactoryKey()
    viewFactoryMap[viewType] = compatViewFactory

    fragmentViews.forEach { entry ->
        fragmentViewMap[entry.viewType] = viewType
        Log.info("Registered fragment view: \"${entry.viewType}\"")
    }

    // A type present in both sets maps to the same key, and CompatViewFactory then chooses by
    // whether a fragment or a layout is requested.
    layoutResInts.forEach { entry ->
        fragmentViewMap[entry.viewType] = viewType
        Log.info("Registered layout view: \"${entry.viewType}\"")
    }
}

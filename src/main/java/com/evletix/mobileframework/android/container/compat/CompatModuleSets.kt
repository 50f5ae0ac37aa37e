/*
 * registerModules reads these injected collections once through Hilt's EntryPoints and copies them
 * into ModuleProvider's class maps. viewFactoryMap is keyed by view type, while fragmentViews and
 * layoutResInts feed a single CompatViewFactory.
 */
package com.evletix.mobileframework.android.container.compat

import com.evletix.mobileframework.android.container.action.ContainerAction
import com.evletix.mobileframework.android.container.portal.PortalContainer
import com.evletix.mobileframework.android.container.view.ContainerViewFactory
import javax.inject.Provider

interface CompatModuleSets {

    val actions: Set<ActionEntry>

    val bridgeHandlers: Set<BridgeEntry>

    val settingsFactories: Set<SettingsFactoryEntry>

    val portals: Set<Pair<String, Provider<PortalContainer>>>

    val deepLinkHandlers: Set<DeepLinkEntry>

    val actionHandlers: Set<Provider<ContainerAction>>

    val viewFactoryMap: Map<String, ContainerViewFactory>

    val fragmentViews: Set<FragmentView>

    val layoutResInts: Set<LayoutResInt>
}

/*
 * Turns injected pre-login plugins into action items for a pre-login screen. Both load methods
 * follow the same steps. They show progress, then collect items from a position-sorted plugin set
 * on the IO context. Finally they hide progress and deliver the list on the main context. Both
 * contexts are constructor parameters, defaulting to Dispatchers.IO and Dispatchers.Main.
 */
package com.evletix.mobileframework.android.prelogin.viewmodel

import android.content.Context
import com.google.common.base.Optional
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemAppearance
import com.evletix.mobile.android.platform.api.plugin.PreLoginPlugin
import com.evletix.mobileframework.android.prelogin.model.PreLoginActionItemBuilderImpl
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * This class handles loading and producing action items that can be used to render
 * actions on a pre-login screen.
 */
class PreLoginPluginViewModel @JvmOverloads constructor(
    private val actionAppearance: PreLoginActionItemAppearance,
    private val standardItems: Optional<Set<@JvmSuppressWildcards PreLoginPlugin>>,
    private val minimalItems: Optional<Set<@JvmSuppressWildcards PreLoginPlugin>>,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val mainContext: CoroutineContext = Dispatchers.Main,
) {

    /**
     * Chooses the standard or minimal plugin set from actionAppearance. If that set is absent, or
     * every plugin returns null, the view still gets hideProgress and an empty list.
     */
    fun loadPreLoginPlugins(
        view: PreLoginScreen,
        context: Context
    ) {

        // Runs on the caller's thread before the launch, so progress appears before any plugin
        // runs.
        view.showProgress()

        EmptyCoroutineScope.INSTANCE.launch(ioContext) {

            // grab either the standard or minimal set of plugins
            val actionPlugins = when (actionAppearance) {
                PreLoginActionItemAppearance.STANDARD -> standardItems.orNull()
                PreLoginActionItemAppearance.MINIMAL -> minimalItems.orNull()
            }.orEmpty()

            // sort them by lowest to highest position
            val sortedPlugins = actionPlugins.sortedBy { it.position }

            // collect all action items
            val pluginActionItems: MutableList<PreLoginActionItem> = mutableListOf()

            for (plugin in sortedPlugins) {
                // Each plugin gets its own builder. Null results are dropped. Items keep position
                // order, and ties keep the set's iteration order because sortedBy is stable.
                val actionItemBuilder = PreLoginActionItemBuilderImpl()
                val actionItem = plugin.runPreLoginAction(context, actionItemBuilder)
                if (actionItem != null) {
                    pluginActionItems.add(actionItem)
                }
            }

            // View updates after loading run on mainContext, not on the IO context that ran the
            // plugins.
            withContext(mainContext) {
                view.hideProgress()

                view.showActionItems(pluginActionItems)
            }
        }

    }

    /**
     * Same flow as loadPreLoginPlugins, but it always uses minimalItems and ignores
     * actionAppearance.
     */
    fun loadMinimalPreLoginPlugins(
        view: PreLoginScreen,
        context: Context
    ) {

        view.showProgress()

        EmptyCoroutineScope.INSTANCE.launch(ioContext) {

            // grab the minimal set of plugins
            val actionPlugins = minimalItems.orNull().orEmpty()

            // sort them by lowest to highest position
            val sortedPlugins = actionPlugins.sortedBy { it.position }

            // collect all action items
            val pluginActionItems: MutableList<PreLoginActionItem> = mutableListOf()

            for (plugin in sortedPlugins) {
                val actionItemBuilder = PreLoginActionItemBuilderImpl()
                val actionItem = plugin.runPreLoginAction(context, actionItemBuilder)
                if (actionItem != null) {
                    pluginActionItems.add(actionItem)
                }
            }

            withContext(mainContext) {
                view.hideProgress()

                view.showActionItems(pluginActionItems)
            }
        }

    }

}

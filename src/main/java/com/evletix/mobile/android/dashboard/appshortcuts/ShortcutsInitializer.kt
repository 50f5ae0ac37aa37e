/*
 * Builds the app's dynamic shortcuts from the injected providers on a background context. It then
 * replaces the launcher's dynamic shortcut list with the result in a single call.
 */
package com.evletix.mobile.android.dashboard.appshortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat.Builder
import androidx.core.content.pm.ShortcutManagerCompat
import com.evletix.mobileframework.library.logging.Log
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 *  Class responsible for initializing and managing shortcuts
 *  by aggregating them from multiple [ShortcutsProvider]
 */
class ShortcutsInitializer(
    private val providers: Set<@JvmSuppressWildcards ShortcutsProvider>,
    private val backgroundContext: CoroutineContext,
    private val shortcutBuilderCreateFunction: (Context, String) -> Builder,
) {

    /**
     * The injected path supplies the builder factory that creates a plain
     * ShortcutInfoCompat.Builder. The primary constructor lets callers pass a different factory.
     */
    @Inject
    constructor(
        providers: Set<@JvmSuppressWildcards ShortcutsProvider>,
        @Background backgroundContext: CoroutineContext,
    ) : this(providers, backgroundContext, ::createShortcutBuilder)

    suspend fun initialiseShortcuts(context: Context) {
        // Each provider gets the context and the builder factory and returns a configured Builder,
        // which is built here.
        withContext(backgroundContext) {
            // Only the first four providers contribute shortcuts
            val shortcuts = providers.take(4).map { x ->
                val shortcut = x.createShortcut(context, shortcutBuilderCreateFunction)
                shortcut.build()
            }
            // setDynamicShortcuts replaces all existing dynamic shortcuts. It throws
            // IllegalArgumentException when the list is larger than the launcher allows, and that
            // case is logged rather than crashing.
            try {
                ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
            } catch (e: IllegalArgumentException) {
                Log.error("Maximum number of permitted shortcuts exceeded", e)
            }
        }
    }

    private companion object {
        fun createShortcutBuilder(context: Context, id: String): Builder {
            return Builder(context, id)
        }
    }
}

/*
 * Runs shortcut initialisation from the UI layer inside viewModelScope, so the work is cancelled
 * when the view model is cleared.
 */
package com.evletix.mobile.android.dashboard.appshortcuts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 *  View model to initialize shortcuts
 */
@HiltViewModel
class ShortcutsViewModel @Inject constructor(
    @Background private val ioContext: CoroutineContext,
    private val shortcutsInitializer: ShortcutsInitializer,
) : ViewModel() {

    fun initialiseShortcuts(context: Context) {
        // The coroutine starts on the background context, and the initializer switches to its own
        // background context again before building shortcuts.
        viewModelScope.launch(ioContext) {
            shortcutsInitializer.initialiseShortcuts(context)
        }
    }
}

/*
 * Shows each string emitted into it as a snackbar on the scaffold's snackbar host.
 */
package com.evletix.mobile.android.platform.link.signin

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.flow.FlowCollector

class SnackbarMessageCollector(
    private val state: ScaffoldState
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showSnackbarMessage(value)
    }

    private suspend fun showSnackbarMessage(message: String) {
        // showSnackbar suspends until the snackbar is dismissed, so later messages queue in the
        // flow until then.
        state.snackbarHostState.showSnackbar(message)
    }
}

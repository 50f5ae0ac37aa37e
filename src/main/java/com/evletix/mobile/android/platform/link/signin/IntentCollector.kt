/*
 * Starts an activity for every Intent emitted into it, using the context it was built with.
 */
package com.evletix.mobile.android.platform.link.signin

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class IntentCollector(
    private val context: Context
) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        launchIntent(value)
    }

    private fun launchIntent(intent: Intent) {
        context.startActivity(intent)
    }
}

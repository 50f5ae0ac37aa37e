/*
 * Each function suspends while it pipes one view model flow into a collector: messages become
 * snackbars, events go to the link controller, and navigation intents start activities.
 */
package com.evletix.mobile.android.platform.link.signin

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel

suspend fun collectSnackbarMessages(
    model: BankingTerritoriesViewModel,
    state: ScaffoldState
) {
    // Returns only when the flow completes or the calling coroutine is cancelled.
    model.messages.collect(SnackbarMessageCollector(state))
}

suspend fun collectLinkRequests(
    model: BankingTerritoriesViewModel,
    context: Context
) {
    model.events.collect(LinkRequestCollector(context))
}

suspend fun collectIntents(
    model: BankingTerritoriesViewModel,
    context: Context
) {
    model.navigation.collect(IntentCollector(context))
}

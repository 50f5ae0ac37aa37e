/*
 * Passes each navigation event from the view model to LinkProductsController, along with the
 * event's event and bundle values and the stored context.
 */
package com.evletix.mobile.android.platform.link.signin

import android.content.Context
import com.evletix.mobile.android.platform.link.controller.LinkProductsController
import com.evletix.mobile.android.platform.link.signin.viewmodel.BankingTerritoriesViewModel
import kotlinx.coroutines.flow.FlowCollector

class LinkRequestCollector(private val context: Context) :
    FlowCollector<BankingTerritoriesViewModel.NavigationEvent> {
    override suspend fun emit(value: BankingTerritoriesViewModel.NavigationEvent) {
        openLinkProducts(value)
    }

    private fun openLinkProducts(event: BankingTerritoriesViewModel.NavigationEvent) {
        // This call is not suspending, so emit returns only after sendEvent returns, and the next
        // event waits until then.
        LinkProductsController.sendEvent(context, event.event, event.bundle)
    }
}

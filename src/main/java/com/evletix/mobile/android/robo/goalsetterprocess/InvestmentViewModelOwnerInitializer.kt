/*
 * Calls ownerProducer on each invoke and passes its ViewModelStoreOwner straight through, keeping
 * no state.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.ViewModelStoreOwner

class InvestmentViewModelOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

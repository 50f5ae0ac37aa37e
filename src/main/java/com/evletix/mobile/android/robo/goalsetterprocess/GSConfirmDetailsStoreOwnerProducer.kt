package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the result of the wrapped owner producer.
 */
class GSConfirmDetailsStoreOwnerProducer(
    private val storeOwnerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer is called again on every invoke, with no caching.
     */
    override fun invoke() = storeOwnerProducer()
}

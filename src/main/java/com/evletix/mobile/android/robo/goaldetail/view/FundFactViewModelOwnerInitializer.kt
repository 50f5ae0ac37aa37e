package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelOwnerInitializer, for another viewModels call site.
 */
class FundFactViewModelOwnerInitializer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * Invokes the supplied producer on every call; nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

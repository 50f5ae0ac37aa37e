package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelOwnerInitializer, for another viewModels call site.
 */
class DocumentsViewModelOwnerInitializer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * Calls the supplied producer each time; no result is kept here.
     */
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

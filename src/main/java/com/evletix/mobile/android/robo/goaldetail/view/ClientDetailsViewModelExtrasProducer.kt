/*
 * Picks the creation extras for a view model: the extrasProducer result when a producer is given,
 * otherwise the owner's default creation extras, or CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ClientDetailsViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The owner is only resolved when no extras were produced
        val localOwner: Any = ownerDelegate.value
        // Example: a Fragment owner passes this cast and supplies its own default extras.
        val ownerAsHasDefaultVm = localOwner as? HasDefaultViewModelProviderFactory
        return ownerAsHasDefaultVm?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

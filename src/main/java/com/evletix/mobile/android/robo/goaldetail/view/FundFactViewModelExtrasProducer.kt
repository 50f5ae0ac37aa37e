/*
 * Returns the extrasProducer result if a producer exists; when none is given, it reads the owner
 * Lazy and uses that owner's default creation extras. An owner that is null or lacks
 * HasDefaultViewModelProviderFactory ends in CreationExtras.Empty.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Same as ClientDetailsViewModelExtrasProducer, for another viewModels call site.
 */
class FundFactViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        var result: CreationExtras? = extrasProducer?.invoke()
        if (result == null) {
            val localOwner = ownerDelegate.value
            result = if (localOwner is HasDefaultViewModelProviderFactory) {
                localOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return result
    }
}

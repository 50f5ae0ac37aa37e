/*
 * Falls back in two steps: the optional extrasProducer first, then, only when that producer is
 * absent, the owner's default creation extras. Because the owner Lazy may yield null, a null owner
 * fails the HasDefaultViewModelProviderFactory check and gives CreationExtras.Empty.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Same as ClientDetailsViewModelExtrasProducer, for another viewModels call site.
 */
class DocumentsViewModelExtrasProducer(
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

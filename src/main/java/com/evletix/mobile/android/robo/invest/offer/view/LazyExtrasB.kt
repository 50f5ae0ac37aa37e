/*
 * Resolves creation extras from the explicit producer first, then the lazy owner's defaults, and
 * finally the empty extras.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
            // owner.value is read only if extrasProducer is null.
            return extrasProducer?.invoke()
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}

/*
 * Resolves creation extras in order: the producer's result, then the lazy owner's default extras
 * if it implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty; the owner is
 * resolved only when the producer gives nothing.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InvestmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

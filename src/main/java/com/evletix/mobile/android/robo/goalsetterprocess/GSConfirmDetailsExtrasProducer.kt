/*
 * Supplies the CreationExtras for a view model lookup: a producer passed by the caller wins, and
 * the owner is resolved only when none was passed, yielding its default extras if it offers them.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GSConfirmDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (if (ownerLazy.value is HasDefaultViewModelProviderFactory) {
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras.
            CreationExtras.Empty
        })
}

/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the owner's default factory if it
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GSConfirmDetailsFragmentFactoryProducer(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        }
        // Reading ownerLazy.value above resolves the owner on the first call; later calls reuse
        // it.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Prefers the lazily resolved owner's default factory and otherwise uses the fragment's default
 * factory.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelFactoryProducer, for another viewModels call site.
 */
class FundFactViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val localOwner = ownerDelegate.value
        // The is check covers both a null owner and one without
        // HasDefaultViewModelProviderFactory; either gives null here and so the fragment's
        // factory.
        val localFactory = if (localOwner is HasDefaultViewModelProviderFactory) {
            localOwner.defaultViewModelProviderFactory
        } else {
            null
        }
        return localFactory ?: fragment.defaultViewModelProviderFactory
    }
}

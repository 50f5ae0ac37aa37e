/*
 * Returns the owner's default ViewModelProvider.Factory when the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's default factory otherwise.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelFactoryProducer, for another viewModels call site.
 */
class DocumentsViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val localOwner = ownerDelegate.value
        // A null owner from the nullable Lazy lands in the else branch, so the fragment's factory
        // is used then too.
        val localFactory = if (localOwner is HasDefaultViewModelProviderFactory) {
            localOwner.defaultViewModelProviderFactory
        } else {
            null
        }
        return localFactory ?: fragment.defaultViewModelProviderFactory
    }
}

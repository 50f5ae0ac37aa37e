/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves the Lazy, and later
 * calls reuse that owner.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClientDetailsViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

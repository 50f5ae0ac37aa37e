/*
 * Returns the ViewModelStore of the owner held by the nullable Lazy; if that Lazy yields null, the
 * !! throws a NullPointerException.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelStoreProducer, for another viewModels call site.
 */
class FundFactViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value!!.viewModelStore
    }
}

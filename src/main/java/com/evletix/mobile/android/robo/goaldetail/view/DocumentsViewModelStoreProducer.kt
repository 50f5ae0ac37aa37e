/*
 * Resolves the nullable owner Lazy and returns its ViewModelStore; a null owner makes the !! throw
 * a NullPointerException.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as ClientDetailsViewModelStoreProducer, for another viewModels call site.
 */
class DocumentsViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value!!.viewModelStore
    }
}

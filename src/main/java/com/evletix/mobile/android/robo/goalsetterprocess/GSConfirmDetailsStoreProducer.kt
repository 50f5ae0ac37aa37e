/*
 * Yields the view model store of the owner, which is resolved lazily on first call.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GSConfirmDetailsStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerLazy.value.viewModelStore
}

/*
 * Returns the ViewModelStore of a lazily held owner, so the owner is resolved only when a store is
 * first requested.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InvestmentViewModelStoreProducer(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}

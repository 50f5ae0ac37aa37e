/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the lazy value on first call.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreA(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

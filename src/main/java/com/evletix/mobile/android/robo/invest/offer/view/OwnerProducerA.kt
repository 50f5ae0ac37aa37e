/*
 * Calls the wrapped producer on each invocation and returns its ViewModelStoreOwner without
 * caching.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerA(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}

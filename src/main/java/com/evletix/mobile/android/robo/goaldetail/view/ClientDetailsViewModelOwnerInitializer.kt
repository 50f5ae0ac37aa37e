/*
 * Calls ownerProducer on every invoke and returns its owner; nothing is cached here.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStoreOwner

class ClientDetailsViewModelOwnerInitializer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

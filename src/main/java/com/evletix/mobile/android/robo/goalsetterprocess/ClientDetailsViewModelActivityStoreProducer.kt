/*
 * Returns the hosting activity's ViewModelStore, fetched with requireActivity at each call, which
 * throws if unattached.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ClientDetailsViewModelActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}

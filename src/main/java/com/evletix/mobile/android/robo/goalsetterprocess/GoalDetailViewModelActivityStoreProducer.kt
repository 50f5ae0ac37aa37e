/*
 * Returns the host activity's ViewModelStore, obtained through requireActivity at call time, which
 * throws when unattached.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalDetailViewModelActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}

package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's ViewModelStore for an activityViewModels delegate.
 */
class GoalDetailViewModelActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached, so call this only after attachment.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

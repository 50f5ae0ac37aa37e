package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Same as GoalDetailViewModelActivityStoreProducer, for a second activityViewModels delegate.
 */
class InvestViewModelActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Returns the same store as GoalDetailViewModelActivityStoreProducer, so both delegates share that activity's view models.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

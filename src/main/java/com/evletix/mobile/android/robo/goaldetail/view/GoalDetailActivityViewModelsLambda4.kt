package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Same as Lambda1, for a second activityViewModels delegate.
 */
class GoalDetailActivityViewModelsLambda4(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Returns the same store as Lambda1, so both delegates share that activity's view models.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

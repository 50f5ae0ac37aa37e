package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default ViewModelProvider.Factory for an activityViewModels delegate.
 */
class GoalDetailViewModelActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Throws if the fragment is detached; the factory comes from the activity, not the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

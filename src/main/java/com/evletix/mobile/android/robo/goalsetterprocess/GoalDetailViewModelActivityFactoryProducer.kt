/*
 * On each call, takes the host activity through requireActivity, which throws if unattached, and
 * returns that activity's default view model factory.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoalDetailViewModelActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}

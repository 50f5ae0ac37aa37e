package com.evletix.mobile.android.robo.goaldetail.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the wrapped producer on every call; nothing is cached here.
 */
class GoalDetailViewModelsLambda2(private val goaldetail: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return goaldetail()
    }
}

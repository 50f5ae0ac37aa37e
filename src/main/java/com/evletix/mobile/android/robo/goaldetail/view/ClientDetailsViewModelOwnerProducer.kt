package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment

/**
 * Owner producer for a viewModels delegate: returns the fragment itself.
 */
class ClientDetailsViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * The fragment is its own owner, so view models are scoped to it.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}

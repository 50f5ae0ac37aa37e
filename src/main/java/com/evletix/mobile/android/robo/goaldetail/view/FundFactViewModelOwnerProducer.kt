package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment

/**
 * Same as ClientDetailsViewModelOwnerProducer, for another viewModels call site.
 */
class FundFactViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the fragment itself, so view models are scoped to this fragment.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}

package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment

/**
 * Same as ClientDetailsViewModelOwnerProducer, for another viewModels call site.
 */
class DocumentsViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the fragment itself, scoping view models to this fragment.
     */
    override operator fun invoke(): Fragment {
        return fragment
    }
}

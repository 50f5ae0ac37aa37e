/*
 * Returns the extrasProducer result when a producer is given, and otherwise the host activity's
 * default creation extras.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Same as GoalDetailViewModelActivityExtrasProducer, for a second activityViewModels delegate.
 */
class InvestViewModelActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        // requireActivity throws IllegalStateException if the fragment has no host activity at
        // call time.
        return producedExtras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

package com.evletix.mobile.android.robo.goaldetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for an activityViewModels delegate, falling back to the
 * hosting activity's default creation extras.
 */
class GoalDetailViewModelActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Supplied extras take precedence; the activity's defaults are read only when no producer
        // was given, which needs attachment.
        val producedExtras = extrasProducer?.invoke()
        return producedExtras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

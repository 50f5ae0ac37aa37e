/*
 * The activity's default creation extras are used whenever extrasProducer is missing or yields
 * null; otherwise the produced extras are returned.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ClientDetailsViewModelActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Uses the extrasProducer result unless the producer is absent or returns null, then falls back to
 * the host activity's default creation extras.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BankAccountViewModelActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/*
 * Yields ViewModel creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
            // requireActivity throws when the fragment is not attached.
            return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
}

/*
 * Returns the host activity's default ViewModel factory, read fresh on every call rather than
 * captured at construction.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

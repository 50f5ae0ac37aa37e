/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it live at activity
 * scope.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

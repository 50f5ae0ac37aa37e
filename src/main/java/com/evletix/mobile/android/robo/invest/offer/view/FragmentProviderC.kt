/*
 * Always gives back the constructor's fragment, with no lookup or copy.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import androidx.fragment.app.Fragment

class FragmentProviderC(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Wraps a fragment as a producer returning that same instance.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import androidx.fragment.app.Fragment

class GSConfirmDetailsFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}

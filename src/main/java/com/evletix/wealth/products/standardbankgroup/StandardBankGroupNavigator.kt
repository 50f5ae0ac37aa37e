/*
 * Maps the four outcomes of Standard Bank Group account linking to the next detail screen on a
 * MasterDetailActivity host. Each outcome swaps the current detail fragment for a verification or
 * login fragment, passing no arguments.
 */
package com.evletix.wealth.products.standardbankgroup

import android.content.Context
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.OSTLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WebtraderLoginFragment

class StandardBankGroupNavigator(context: Context) : SbgLinkingActions {

    /**
     * This cast throws ClassCastException when the context is not a MasterDetailActivity, so the
     * navigator must be built with that activity rather than, for example, an application context.
     */
    private val activity = context as MasterDetailActivity

    override fun onRetry() {
        activity.replaceDetailFragment(VerifySbsaAccountFragment::class.java, null)
    }

    override fun onAccept() {
        activity.replaceDetailFragment(WebtraderLoginFragment::class.java, null)
    }

    override fun onDecline() {
        activity.replaceDetailFragment(WealthInternationalLoginFragment::class.java, null)
    }

    override fun onDismiss() {
        activity.replaceDetailFragment(OSTLoginFragment::class.java, null)
    }
}

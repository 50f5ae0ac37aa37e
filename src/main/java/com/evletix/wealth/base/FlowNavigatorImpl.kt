/*
 * Carries out navigation-controller requests against a MasterDetailActivity host. It does this in
 * one of three ways: swapping fragments in the detail pane, popping the back stack, or starting
 * another activity with intent extras. Several requests finish the host after launching, so the
 * new activity takes its place. showHome reaches setLoading(true) through reloadLinkedAccounts.
 * Launches of LinkedAccountsActivity and AddAccountsActivity pass the "show_bottom_nav" extra.
 */
package com.evletix.wealth.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.dashboard.DashboardActivity
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragment
import com.evletix.wealth.products.AddAccountsActivity
import com.evletix.wealth.products.LinkedAccountsActivity
import com.evletix.wealth.userverification.view.CaptureIdErrorScreenActivity

class FlowNavigatorImpl(context: Context) : NavigationController {

    /**
     * Construction throws ClassCastException unless the context is a MasterDetailActivity.
     */
    private val host = context as MasterDetailActivity

    override fun goBack() {
        // popBackStack only queues a pop, so the count is read once and one pop is queued per
        // entry; with 3 entries, 3 pops are queued before the replace.
        val backStackEntryCount = host.supportFragmentManager.backStackEntryCount

        // Pop every back stack entry, then show the products linking screen
        for (i in 0 until backStackEntryCount) {
            host.supportFragmentManager.popBackStack()
        }
        host.replaceDetailFragment(SbsaProductsLinkingFragment::class.java, null)
    }

    override fun showProgress() {
        host.onBackPressed()
    }

    override fun showHome() {
        reloadLinkedAccounts()
    }

    override fun hideProgress() {
        val intent = Intent(host, DashboardActivity::class.java)
        host.startActivity(intent)
        // finishAffinity finishes the host and the activities below it in the task that share its
        // affinity, so back from the dashboard does not return to them.
        host.finishAffinity()
    }

    override fun showError() {
        host.finish()
    }

    override fun showMessageRes(messageId: Int) {
        val intent = Intent(host, CaptureIdErrorScreenActivity::class.java)
        // The message resource id travels under the "setBackgroundDrawable" key.
        intent.putExtra("setBackgroundDrawable", messageId)
        host.startActivity(intent)
    }

    override fun setToolbarVisible(isVisible: Boolean) {
        val intent = Intent(host, LinkedAccountsActivity::class.java)
        intent.putExtra("show_bottom_nav", isVisible)
        host.startActivity(intent)
    }

    override fun showFragment(linkMyOwnFragment: Fragment) {
        host.showDetailFragment(linkMyOwnFragment)
    }

    override fun closeScreen() {
        val intent = Intent(host, LinkedAccountsActivity::class.java)
        intent.putExtra("show_bottom_nav", true)
        host.startActivity(intent)
        // Finishing after startActivity removes the host from the back stack once the new screen
        // opens.
        host.finish()
    }

    override fun showNotifications() {
        TODO("Not yet implemented")
    }

    private fun reloadLinkedAccounts() {
        setLoading(true)
    }

    override fun setLoading(shouldReload: Boolean) {
        val intent = Intent(host, LinkedAccountsActivity::class.java)
        // The shouldReload value is written under the "show_bottom_nav" key.
        intent.putExtra("show_bottom_nav", shouldReload)
        host.startActivity(intent)
    }

    override fun setNavigationState(isBottomNavVisible: Boolean, shouldReload: Boolean) {
        val intent = Intent(host, AddAccountsActivity::class.java)
        intent.putExtra("show_bottom_nav", isBottomNavVisible)
        // Two extras are sent, and the host is finished so the new screen replaces it.
        intent.putExtra("from_link_account", shouldReload)
        host.startActivity(intent)
        host.finish()
    }

    /**
     * Casts the activity passed in, not host, and throws ClassCastException if it is not a
     * LinkedAccountsActivity.
     */
    override fun startActivityFor(activity: FragmentActivity, userControlId: String) {
        (activity as LinkedAccountsActivity).startDiscoveryLink()
    }

    override fun showEmptyNotifications() {
        TODO("Not yet implemented")
    }
}

/*
 * Implements NavigationController by turning each callback into a fixed move on a NavController.
 * The exception is hideProgress, which launches My360DashboardActivity from the stored Context.
 * initNavController must run before any method that reads navController, because reading the
 * lateinit property earlier throws UninitializedPropertyAccessException. Several methods ignore
 * their parameters and only choose a destination.
 */
package com.evletix.wealth.my360.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity
import com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragmentDirections
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLaunchFragmentDirections
import com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragmentDirections

class AppNavigator(private val context: Context) : NavigationController {

    lateinit var navController: NavController

    private fun navigateToAccountsFragment() {
        navController.navigate(ViewIds.accountsFragment)
    }

    override fun goBack() {
        navController.navigate(ViewIds.sbsaProductsLinkingFragment)
    }

    fun initNavController(navController: NavController) {
        this.navController = navController
    }

    override fun showProgress()  {
        // Pops one destination and ignores the returned Boolean, and showError reuses this step.
        navController.popBackStack()
    }

    override fun hideProgress() {
        // Does not touch navController, so this launch also works before initNavController.
        val intent = Intent(context, My360DashboardActivity::class.java)
        context.startActivity(intent)
    }

    override fun showError() {
        showProgress()
    }

    override fun showMessageRes(messageRes: Int) {
        // Nothing to do in this navigator
    }

    override fun setToolbarVisible(visible: Boolean) {
        // The visible flag is ignored, and the action is built with argument 1.
        val action =
                HiddenAccountsFragmentDirections.actionLinkToDashboard(1)
        navController.navigate(action)
    }

    override fun showFragment(linkMyOwnFragment: Fragment)
    {
        navController.navigate(ViewIds.linkMyOwnFragment)
    }

    override fun closeScreen() {
        // Pops back to and including addAccountsFragment. If that destination is not on the stack,
        // the call returns false and one entry is popped instead, so a stack of accounts,
        // addAccounts, linkMyOwn ends at accounts.
        val shouldCloseScreen = navController.popBackStack(ViewIds.addAccountsFragment, inclusive = true)
        if (!shouldCloseScreen) {
            navController.popBackStack()
        }
    }

    override fun setLoading(loading: Boolean) {
        // The loading flag is ignored, and the action is built with argument 1.
        val action =
                DiscoveryLaunchFragmentDirections.actionToAccounts(1)
        navController.navigate(action)
    }

    override fun showHome() {

        navigateToAccountsFragment()
    }

    override fun showNotifications() {

        navController.navigate(ViewIds.needsAttentionFragment)
    }

    override fun setNavigationState(visible: Boolean, enabled: Boolean) {

        // Both visible and enabled are ignored, so this always opens addAccountsFragment.
        navController.navigate(ViewIds.addAccountsFragment)
    }

    override fun showEmptyNotifications() {
        navController.navigate(ViewIds.needsAttentionEmptyFragment)
    }

    override fun startActivityFor(activity: FragmentActivity, userControlId: String) {
        // Passes userControlId as the action argument, and the activity parameter is unused.
        val action = DashboardFragmentDirections.actionToDiscoveryLaunchFragment(userControlId)
        navController.navigate(action)
    }
}

/*
 * Turns account-linking navigator calls into NavController navigations and handles data consent
 * for the hosting activity. The init block registers this object as the DataConsentDialog
 * listener, and the cast there throws ClassCastException unless the context is a FragmentActivity.
 * Call bindNavController before any navigating method: navController is lateinit, so reading it
 * earlier throws UninitializedPropertyAccessException. In openLinkingError, if consent is already
 * stored it may navigate straight away; if not, it shows the consent dialog. Accepting the dialog
 * reaches saveConsent, which applies the same "undefined" siteId check.
 */
package com.evletix.wealth.my360.accountlinking

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.data.ConsentDataStore
import com.evletix.wealth.my360.consent.data.DataConsentDialog
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity
import com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragmentDirections
import com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragmentDirections

class AccountLinkingController(private val context: Context) : AccountLinkingNavigator, ConsentDataStore {
    init {
        // Registered with each activity that makes this controller, so Accept on a consent dialog
        // the system recreated still reaches saveConsent.
        DataConsentDialog.setConsentListener((context as FragmentActivity).supportFragmentManager, context, this)
    }

    lateinit var navController: NavController

    fun bindNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * The request and refresh flag go in as bundle arguments. popUpTo with inclusive = true takes
     * fastLinkLaunchFragment and everything above it off the back stack, so Back from the web view
     * skips the launch screen.
     */
    override fun openAccountSelection(fastlinkRequest: String, startRefresh: Boolean) {
        val bundle = Bundle().apply {
            putString("fastlink_request_object_key", fastlinkRequest)
            putBoolean("fastlink_start_refresh_key", startRefresh)
        }
        navController.navigate(
            R.id.fastlinkWebViewFragment,
            bundle,
            NavOptions.Builder()
                .setPopUpTo(R.id.fastLinkLaunchFragment, inclusive = true)
                .build(),
        )
    }

    override fun showLinkingFragment(show: Boolean, fragment: Fragment) {
    }

    override fun openLinkingError(siteId: String, siteName: String, isRefresh: Boolean, userControlId: String) {
        // The consent dialog needs the hosting dashboard activity
        val activity: FragmentActivity = context as My360DashboardActivity
        if (ConsentPreferences(activity).hasConsent()) {
            // With consent already stored, only the siteId "undefined" leads anywhere, to the
            // discovery launch. Any other siteId does nothing here.
            if (siteId.equals("undefined")) {
                navigateToDirections(userControlId)
            }
        } else {
            // The dialog gets the same site and refresh arguments that saveConsent takes.
            val consentDialog = DataConsentDialog.newInstance(this, siteId, siteName, isRefresh, userControlId)
            consentDialog.show(activity.supportFragmentManager, null)
        }
    }

    override fun setLinkingProgress(inProgress: Boolean) {}

    override fun openAccountDetails(siteId: String, providerAccountId: Long, isRefresh: Boolean, userControlId: String?, isNewLinking: Boolean) {
        // Starts from the needs-attention screen. The last two arguments are fixed at true and
        // false, the same as in openLinkedAccount.
        val direction = NeedsAttentionFragmentDirections.toFastLinkLaunchFragment(
            siteId,
            providerAccountId,
            isRefresh,
            userControlId,
            isNewLinking,
            true,
            false,
        )
        navController.navigate(direction)
    }

    override fun openAccountConfirmation(siteId: String, providerAccountId: Long, isRefresh: Boolean, userControlId: String?, isNewLinking: Boolean, notifyOnRefresh: Boolean) {
        // Matches openLinkedAccount except that the final argument is notifyOnRefresh.
        val direction = DashboardFragmentDirections.actionToFastLinkLaunchFragment(
            siteId,
            providerAccountId,
            isRefresh,
            userControlId,
            isNewLinking,
            true,
            notifyOnRefresh,
        )
        navController.navigate(direction)
    }

    /**
     * Same destination and arguments as openAccountConfirmation, except that the final flag is
     * fixed at false.
     */
    override fun openLinkedAccount(siteId: String, providerAccountId: Long, isRefresh: Boolean, userControlId: String?, isNewLinking: Boolean) {
        val direction = DashboardFragmentDirections.actionToFastLinkLaunchFragment(
            siteId,
            providerAccountId,
            isRefresh,
            userControlId,
            isNewLinking,
            true,
            false,
        )
        navController.navigate(direction)
    }

    override fun saveConsent(siteId: String, siteName: String, isRefresh: Boolean, userControlId: String?) {
        // equals is a case-sensitive exact match, so a value such as "Undefined" does not
        // navigate.
        if (siteId.equals("undefined")) {
            navigateToDirections(userControlId)
        }
    }

    /**
     * Discovery is given only userControlId, which may be null.
     */
    private fun navigateToDirections(userControlId: String?) {
        val direction = DashboardFragmentDirections.actionToDiscoveryLaunchFragment(userControlId)
        navController.navigate(direction)
    }
}

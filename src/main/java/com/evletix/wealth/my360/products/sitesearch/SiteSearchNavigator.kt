/*
 * Routes a tapped site-search result to the fast-link flow, or to the discovery flow when the site
 * id is the literal "undefined", with data consent required first. onSiteClick checks the stored
 * consent: if it is present, it navigates at once; if not, it shows DataConsentDialog, and the
 * dialog's acceptance comes back through saveConsent, which applies the same routing.
 * setNavController must be called before either path navigates, because navController is lateinit.
 * The context must be a FragmentActivity for construction and a My360DashboardActivity for
 * onSiteClick, or the casts throw ClassCastException.
 */
package com.evletix.wealth.my360.products.sitesearch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.data.ConsentDataStore
import com.evletix.wealth.my360.consent.data.DataConsentDialog
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener

class SiteSearchNavigator(private val context: Context) : SiteSearchItemListener,
    ConsentDataStore {
    init {
        // Registered with each activity that makes this navigator, so Accept on a consent dialog
        // the system recreated still reaches saveConsent.
        DataConsentDialog.setConsentListener((context as FragmentActivity).supportFragmentManager, context, this)
    }

    /**
     * Starts fast link as a fresh link: account id 0, no credential update, no site name and no
     * refresh. Only the site id and the MFA flag come from the search result.
     */
    private fun navigateToFastLink(siteId: String, isMfaCredential: Boolean) {
        val action = SiteSearchDirections.fastLinkLaunchDirections(
            siteId = siteId,
            siteAccountId = 0L,
            needCredentialUpdate = false,
            siteName = null,
            isMfa = isMfaCredential,
            isSiteRefresh = false,
            isStartRefresh = false
        )
        navController.navigate(action)
    }

    private fun navigateToDiscovery(sourceFeatureId: String?) {
        val action = SiteSearchDirections.discoveryLaunchDirections(
            userControlId = sourceFeatureId
        )
        navController.navigate(action)
    }

    /**
     * Reading this before setNavController throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * Only routes. Nothing here records the consent, and siteName is not used.
     */
    override fun saveConsent(
        siteId: String,
        siteName: String,
        isMfaCredential: Boolean,
        consumerSourceFeatureId: String?
    ) {
        // An undefined site id falls back to the discovery flow
        if (siteId == "undefined") {
            navigateToDiscovery(sourceFeatureId = consumerSourceFeatureId)
            return
        }
        navigateToFastLink(siteId, isMfaCredential)
    }

    override fun onSiteClick(
        siteId: String,
        siteName: String,
        isMfaCredential: Boolean,
        consumerSourceFeatureId: String?
    ) {
        val ctx = context as My360DashboardActivity
        val consentPreferences = ConsentPreferences(context = ctx)
        // Uses the same "undefined" check and routing as saveConsent, for the case where consent
        // was already given.
        if (consentPreferences.hasConsent()) {
            if (siteId == "undefined") {
                navigateToDiscovery(sourceFeatureId = consumerSourceFeatureId)
                return
            }
            navigateToFastLink(siteId, isMfaCredential)
            return
        }

        // This navigator is passed as the dialog's callback together with the site arguments, so
        // acceptance carries on in saveConsent with the same values.
        DataConsentDialog.newInstance(
            this,
            siteId,
            siteName,
            isMfaCredential,
            userControlId = consumerSourceFeatureId
        ).show(ctx.supportFragmentManager, null)
    }
}

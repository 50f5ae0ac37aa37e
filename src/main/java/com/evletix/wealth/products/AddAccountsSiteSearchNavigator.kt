/*
 * Routes a site picked from the site search list. When the user has given data consent, the pick
 * either starts a discovery request or opens the Fastlink flow for that site. Without consent, a
 * consent dialog is shown instead, carrying all the pick's details.
 */
package com.evletix.wealth.products

import android.content.Context
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.data.ConsentDataStore
import com.evletix.wealth.my360.consent.data.DataConsentDialog
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener

class AddAccountsSiteSearchNavigator(context: Context) : SiteSearchItemListener {
    private val activity = context as MasterDetailActivity

    override fun onSiteClick(
        siteId: String,
        siteName: String,
        isMfa: Boolean,
        userControlId: String?
    ) {
        // This cast runs on each click, so a host activity that is not an AddAccountsActivity
        // throws ClassCastException here.
        val addAccountsActivity: AddAccountsActivity = activity as AddAccountsActivity
        if (ConsentPreferences(activity).hasConsent()) {
            if (siteId == "undefined") {
                addAccountsActivity.setDiscoveryRequest(userControlId)
                addAccountsActivity.submitDiscoveryRequest()
            } else
                addAccountsActivity.startFastlinkFlow(siteId, isMfa)
        } else {
            val dataConsentDialog =
                DataConsentDialog.newInstance(activity as ConsentDataStore, siteId, siteName, isMfa, userControlId)

            dataConsentDialog.show(addAccountsActivity.supportFragmentManager, null)
        }
    }
}

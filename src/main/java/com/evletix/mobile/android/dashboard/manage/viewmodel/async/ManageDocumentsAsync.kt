/*
 * Supplies the manage-documents row, which opens a web sign-in page, for the SBOG territory.
 * call() shows the row only when the territory is SBOG and the offshore documents web feature is
 * on. In that case it builds a web-view intent for the SBOG principal, wraps the intent in a click
 * listener, and returns the configured builder in a success response. Otherwise it returns a
 * success response with no data, so no row appears.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import android.content.Intent
import android.view.View
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.banking.api.action.BankingActions
import com.evletix.mobile.android.banking.api.action.payment.WinWebRepository
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import java.util.concurrent.Callable

class ManageDocumentsAsync
constructor(
    private val webIntentBuilder: WebViewIntentBuilder,
    private val environmentRepo: EnvironmentConfig,
    private val clickListenerFactory: ManageDocumentsClickFactory,
    private val bankingTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val channelProfileRepository: IChannelProfileRepository,
    private val builder: DescriptiveActionRowView.Builder
) : AsyncCallable {

    override fun call(): ServiceResponse<*> {
        val bankingTerritoryKey = bankingTerritoryKeyCallable.call()
        // Both checks must pass; an SBOG user with the feature toggle off gets no row.
        return if (bankingTerritoryKey == BankingTerritoryKey.SBOG &&
            FeatureToggler.isEnabled(DashboardFeature.OFFSHORE_MANAGE_DOCUMENTS_WEB)
        ) {
            // The intent is built when call() runs, not on click, so the profile lookup and URL
            // choice happen on the background thread.
            val intent = buildWebIntent()

            com.evletix.model.common.library.communication.ServiceResponse(
                com.evletix.model.common.modelextended.SBGResponseExtended(ResponseType.SUCCESS),
                buildDocumentsRow(intent)
            )
        } else {
            com.evletix.model.common.library.communication.ServiceResponse<Any>(ResponseType.SUCCESS)
        }
    }

    private fun buildDocumentsRow(intent: Intent): DescriptiveActionRowView.Builder {
        // The listener keeps this exact intent, so a click launches whatever was built during this
        // call.
        val clickListener = clickListenerFactory.createClickListener(intent)
        return builder
            .withLabel(StringResourceIds.manage_documents_label)
            .withSublabel(StringResourceIds.manage_documents_sublabel)
            .withIcon(DrawableResourceIds.icn_document_generic_primary)
            .withClickListener(clickListener)
    }

    private fun findSbogPrincipal(): SystemPrincipalIdentifier? {
        // If the profile fetch has null data, the result here is null rather than an exception.
        val principal = channelProfileRepository.fetchChannelProfiles().data as List<SystemPrincipalIdentifier>?
        return principal?.find { it.bankingTerritoryKey == BankingTerritoryKey.SBOG }
    }

    private fun buildWebIntent(): Intent {
        // When no profile has the SBOG territory this is null, and it is still placed in the web
        // context unchanged.
        val sbog = findSbogPrincipal()

        val context = WinWebRepository.WinWebContext(
            entryPoint = "ManageDocuments",
            systemPrincipalIdentifier = sbog
        )
        // The chosen sign-in URL is passed to setTitle, and the list of allowed banking actions is
        // attached under a fixed string key.
        return webIntentBuilder
            .setTitle(getSignInUrl())
            .setParcelableExtra(context)
            .setTokenKey("win-web", null)
            .putStringList(
                "627e933f-0f89-4ee9-9f79-00757030d11a",
                BankingActions.INSTANCE.allowedActions
            )
            .build()
    }

    private fun getSignInUrl(): String {
        // The environment repo's flag takes precedence; if it is off, the UAT toggle picks the UAT
        // URL, and if neither is set, the staging URL is used.
        return if (environmentRepo.isEnabled){
            "https://portal.example/mobile-native/signin"
        } else if(FeatureToggler.isEnabled(DashboardFeature.OFFSHORE_UAT_WEB_URL)) {
            "https://uat.portal.example/mobile-native/signin"
        } else {
            "https://staging.portal.example/mobile-native/signin"
        }
    }

    // Wraps an intent in a click listener that starts it through the held ManageView.
    class ManageDocumentsClickFactory
    constructor(private val view: ManageView){
        // The clicked View is received but never used; the activity is always started through the
        // factory's own ManageView.
        private fun launchActivity(thisRef: ManageDocumentsClickFactory, intent: Intent, view: View) {
            thisRef.view.startActivity(intent)
        }
        fun createClickListener(intent: Intent): View.OnClickListener {
            return View.OnClickListener {
                    view ->   launchActivity(this, intent, view)
            }
        }
    }
}

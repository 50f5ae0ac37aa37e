/*
 * When a feature toggle is on, each refresh finds a Salesforce identifier on an IO coroutine and
 * hands it, along with customer data from the session, to several analytics and marketing SDKs. A
 * stored value is used first, and the repository is called only when that value is missing or
 * blank. The identifier then goes to the contextual user data cache, Firebase, Marketing Cloud,
 * Evergage and Krux, in that order, and is saved back to the store last.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.evergage.android.Evergage
import com.krux.androidsdk.aggregator.KruxEventAggregator
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs
import com.evletix.mobile.android.analytics.wrapper.cache.ContextualUserDataCache
import com.evletix.mobile.android.dashboard.Refreshable
import com.evletix.mobile.android.dashboard.analytics.salesforce.cache.SalesforceUuidStore
import com.evletix.mobile.android.dashboard.analytics.salesforce.repo.SalesforceRepository
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.extensions.sha256
import com.evletix.mobileframework.library.features.FeatureToggler.isEnabled
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.util.DateUtil
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.customerplatform.gateway.models.GetSalesforceIdResponse
import com.evletix.customerplatform.gateway.models.GetUUIDResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evletix.mobileframework.android.ping.JwtClaims
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

/**
 * onRefresh is the only public entry point, and every other method here runs inside the coroutine
 * it launches.
 */
class AnalyticsContextDataAdapter(
    private val digitalIdRepository: IDigitalIdRepository,
    private val salesforceRepository: SalesforceRepository,
    private val firebaseAnalyticsController : FirebaseTracker,
    private val contextualUserData: ContextualUserDataCache,
    private val activeTerritoryKeyCallable: Callable<BankingTerritoryKey>,
    private val marketingConsentPreferences: MarketingConsentPrefs,
    private val deviceRepository: DeviceInteractor,
    private val sessionRepository: SessionProvider,
    private val salesforcePreferences: SalesforceUuidStore,
    private val clock: Clock,
    private val ioContext: CoroutineContext,
    private val context: Context,
) : Refreshable {

    /*
     * Fetches the Salesforce ID, or, when that feature is off, the UUID for the digital ID
     * without dashes and in upper case.
     */
    private fun fetchSalesforceId(): String? =
        if (isEnabled(DashboardFeature.FEATURE_MCOE_SALESFORCE_ID)) {
            (salesforceRepository.getDefaultCall().data as? GetSalesforceIdResponse)?.salesforceGuid
        } else {
            (salesforceRepository.getCallFor(digitalIdRepository.uniqueIdentifier).data as? GetUUIDResponse)?.uuid?.replace("-", "")?.uppercase()
        }

    /**
     * The time comes from the injected clock, not from the system directly, and is always
     * formatted in UTC whatever the device time zone.
     */
    private fun formatCurrentUtcDate(): String =
        DateUtil.format(DateUtil.SBGDateFormat.UTCZ, Date(clock.currentTimeMillis()), TimeZone.getTimeZone("UTC"))

    /**
     * Returns null when there is no session id, and then every claim read from it below is null
     * too.
     */
    private fun parseSessionJwt(): JwtClaims? = sessionRepository.getSessionId()
        ?.let { JwtClaims.parseClaims(it) }

    /**
     * The callable is called again on each refresh, so the key reflects the territory active at
     * that moment.
     */
    private fun getActiveTerritoryKey(): String = activeTerritoryKeyCallable.call().toString()

    /**
     * Below API 33 there is no runtime notification permission, so push counts as allowed.
     * Otherwise a result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    private fun isPushNotificationAllowed(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
        else ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS)==0

    private fun updateContextualUserDataWith(salesforceId: String?) {
        // The JWT is parsed once, and three claims are read from it: "bpidguid", "id" and "sub".
        // The "sub" claim is hashed with SHA-256 before it is stored.
        val sessionJwt = parseSessionJwt()
        val customerGuid = sessionJwt?.getStringClaim("bpidguid")
        val customerBPID = sessionJwt?.getStringClaim("id")
        val emailHash = sessionJwt?.getStringClaim("sub")?.sha256()

        // The arguments are positional, so their order has to match the parameter order of
        // updateUserData.
        contextualUserData.updateUserData(
            customerGuid,
            customerBPID,
            salesforceId,
            emailHash,
            "",
            deviceRepository.getUniqueIdentifier(),
            getActiveTerritoryKey(),
        )
    }

    /*
     * Push is disabled if the user has denied the app permission to show notifications.
     */
    private fun configureMarketingCloud(marketingCloudSdk: MarketingCloudSdk, salesforceId: String?) {
        // Push state is set again on every refresh, so a permission the user changed in settings
        // is picked up the next time the dashboard refreshes.
        if (!isPushNotificationAllowed()) marketingCloudSdk.pushMessageManager.disablePush()
        else marketingCloudSdk.pushMessageManager.enablePush()

        marketingCloudSdk.registrationManager.edit().run {
            // A null ID is written as the text "null", because toString on a nullable String
            // returns that.
            setAttribute("Contact_Key", salesforceId.toString())
            setAttribute("App_Version", AppUtil.versionName)
            setAttribute("Last_Login_Date", formatCurrentUtcDate())
            // Each consent flag is sent as the string "true" or "false".
            setAttribute("Consent_strictly_necessary", marketingConsentPreferences.isStrictlyNecessarySdkConsented().toString())
            setAttribute("Consent_performance", marketingConsentPreferences.isPerformanceSdkConsented().toString())
            setAttribute("Consent_functional", marketingConsentPreferences.isFunctionalSdkConsented().toString())
            setAttribute("Consent_targeting", marketingConsentPreferences.isTargetingSdkConsented().toString())
            setAttribute("Consent_social_media", marketingConsentPreferences.isSocialMediaSdkConsented().toString())
            // The contact key is the Salesforce ID
            setContactKey(salesforceId.toString())
            // None of the attribute or contact key edits in this block apply until commit is
            // called.
            commit()
        }

        // These logs read the values back after the commit, so they show what the SDK holds now.
        Log.debug("Marketing Cloud Contact key is ${marketingCloudSdk.registrationManager.contactKey}")
        Log.debug("Marketing Cloud Contact device id is ${marketingCloudSdk.registrationManager.deviceId}")
        Log.debug("Marketing Cloud Token: ${marketingCloudSdk.pushMessageManager.pushToken}")
        Log.debug("Marketing Cloud push state: ${marketingCloudSdk.pushMessageManager.pushDebugInfo}")
        Log.debug("Marketing Cloud attribute state: ${marketingCloudSdk.registrationManager.attributes}")
    }

    /**
     * This sends two separate page views with the same name, one carrying the GUID attribute and
     * one the email hash. trackDashboardOpen passes the Salesforce ID in as customerGuid.
     */
    private fun trackKruxDashboardOpen(customerGuid: String?, emailHash: String?) {
        KruxEventAggregator.trackPageView(
            "dashboard_open",
            bundleOf("page_attributes" to "dashboard_open"),
            bundleOf("customerGUID" to customerGuid)
        )
        KruxEventAggregator.trackPageView(
            "dashboard_open",
            bundleOf("page_attributes" to "dashboard_open"),
            bundleOf("email_sha256" to emailHash)
        )
    }

    private fun sendEvergageIdentity(salesforceId: String?) {
        Evergage.getInstance().setUserId(salesforceId)
    }

    private fun requestMarketingCloudSdk(salesforceId: String?) {
        // Configuration runs in the SDK's callback, so it may finish after the coroutine in
        // onRefresh has moved on.
        MarketingCloudSdk.requestSdk { configureMarketingCloud(it, salesforceId) }
    }

    private fun trackDashboardOpen(salesforceId: String?, emailHash: String?) {
        // Firebase tracking is switched on before the other SDKs receive the identifier.
        firebaseAnalyticsController.setTrackingEnabled("dashboard_open")
        requestMarketingCloudSdk(salesforceId)
        sendEvergageIdentity(salesforceId)
        trackKruxDashboardOpen(salesforceId, emailHash)
    }

    /**
     * Each call launches in a new scope built from ioContext. Overlapping refreshes therefore run
     * independently, and neither waits for the other.
     */
    override fun onRefresh() {
        if (isEnabled(DashboardFeature.FEATURE_SALESFORCE_REGISTER_SDKS)) {
            CoroutineScope(ioContext).launch {
                // A stored value of null or "" leads to a repository fetch, while a stored "ABC"
                // is reused with no call.
                val salesforceId = salesforcePreferences.getSalesforceUuid().let {
                    if (it.isNullOrBlank()) {
                        fetchSalesforceId()
                    } else {
                        it
                    }
                }
                updateContextualUserDataWith(salesforceId)
                // This hash comes from the digital ID's email, not from the JWT "sub" claim used
                // above.
                val emailHash = digitalIdRepository.emailAddress?.sha256()
                trackDashboardOpen(salesforceId, emailHash)
                // Runs only after all the SDK calls above. If the fetch gave null, null is stored,
                // and the next refresh fetches again.
                salesforcePreferences.setSalesforceUuid(salesforceId)
            }

        }
    }
}

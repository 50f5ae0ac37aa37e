/*
 * Manages marketing consent through the OneTrust headless SDK and copies the SDK's group consent
 * states into MarketingConsentPrefs. recordConsent starts the SDK when the marketing consent
 * feature is on. When the start succeeds, the callback sets up the banner UI, unregisters any
 * existing receiver, then creates and registers a new one for the OTConsentUpdated broadcast. Each
 * such broadcast reads five group statuses and saves them. consentReceiver and receiverRegistered
 * are shared state: registration must come after creation, and unregistering happens only while
 * the flag is set.
 */
package com.evletix.mobileframework.marketingConsent

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.logging.Log

internal class MarketingConsentServiceImpl(
    private val application : Application,
    private val consentPreferences: MarketingConsentPrefs) : MarketingConsentController {

    /**
     * Null until createConsentReceiver runs; it keeps the old object after unregistering and is
     * replaced on the next successful SDK start.
     */
    private var consentReceiver: BroadcastReceiver? = null
    /**
     * Guards unregisterReceiver, which throws IllegalArgumentException for a receiver that is not
     * registered; only registerConsentReceiver sets it, and dismissConsentDialog clears it.
     */
    private var receiverRegistered = false

    override fun isConsentGiven(): Boolean {
        // Reads the saved preference instead of the SDK, so the answer reflects the last synced
        // broadcast.
        return consentPreferences.isTargetingSdkConsented()
    }

    override fun showConsentDialog(activity: AppCompatActivity) {
        // Passes banner type 1, whereas the SDK-start callback passes 0, then opens the preference
        // centre on a new SDK instance.
        showConsentUi(activity, 1)
        OTPublishersHeadlessSDK(application).showPreferenceCenterUI(activity)
    }

    /**
     * Only unregisters the consent receiver; no UI is closed here.
     */
    override fun dismissConsentDialog() {
        if (receiverRegistered) {
            application.unregisterReceiver(consentReceiver)
            receiverRegistered = false
        }
    }

    override fun recordConsent(activity: Activity, domainId: String) {
        // With the feature off, the SDK never starts, so no receiver is registered and no consent
        // is synced.
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_MARKETING_CONSENT)) {
            startSdk(domainId,activity)
        }
    }

    private fun startSdk(domainId: String, activity: Activity) {
        val sdk = OTPublishersHeadlessSDK(application)
        // The start is asynchronous; the callback gets this same SDK instance so onSuccess can
        // read its banner data.
        sdk.startSDK("cdn.cookielaw.org",domainId,"en", null,SdkInitCallback(sdk,this,activity))

    }

    /**
     * Holds the activity until the SDK calls back; onFailure only logs and leaves the receiver
     * state unchanged.
     */
    class SdkInitCallback(private val sdk: OTPublishersHeadlessSDK,private val impl: MarketingConsentServiceImpl,private val activity: Activity) : OTCallback{
        override fun onFailure(responseError: OTResponse) {
            Log.error("oneTrust sdk init error : ${responseError.responseMessage}")
        }

        override fun onSuccess(responseSucess: OTResponse) {
            var bannerData = sdk.bannerData
            impl.showConsentUi(activity, 0)
            Log.debug("oneTrust set up config : $bannerData")
            // The receiver must be created before it is registered, because consentReceiver is
            // null until createConsentReceiver runs. Any earlier receiver is unregistered first.
            impl.dismissConsentDialog()
            impl.createConsentReceiver()
            impl.registerConsentReceiver()
        }
    }

    private fun registerConsentReceiver() {
        // Not exported, so the receiver gets OTConsentUpdated only from within the app and not
        // from other apps.
        ContextCompat.registerReceiver(application, consentReceiver, IntentFilter("OTConsentUpdated"), ContextCompat.RECEIVER_NOT_EXPORTED)
        Log.debug("oneTrust consent receiver registered")
        receiverRegistered=true
    }

    private fun syncConsentStatus()
    {
        // Each status is read through a new SDK instance, and the five results go to saveConsent
        // in group order.
        val consent001 =OTPublishersHeadlessSDK(application).getConsentStatusForGroupId("C0001")
        val consent002 = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId("C0002")
        val consent003 = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId("C0003")
        val consent004 = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId("C0004")
        val consent005 = OTPublishersHeadlessSDK(application).getConsentStatusForGroupId("C0005")
        consentPreferences.saveConsent(consent001, consent002, consent003, consent004, consent005)
    }


    private fun createConsentReceiver() {
        consentReceiver =  object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                Log.debug("MARKETING CONSENT ADOBE : OT Consent Updated ")
                // Runs as a broadcast callback and reloads every group status, not just the
                // changed one.
                syncConsentStatus()
            }
        }
    }

    private fun showConsentUi(activity: Activity, bannerType: Int) {

        val sdk = OTPublishersHeadlessSDK(application)
        // setupUI needs an AppCompatActivity; recordConsent accepts any Activity, so other
        // activities skip the UI setup.
        val appCompatActivity = activity as? AppCompatActivity
        if (appCompatActivity != null) sdk.setupUI(appCompatActivity, bannerType)
        else Log.debug("oneTrust UI setup skipped: activity is not an AppCompatActivity")

    }
}

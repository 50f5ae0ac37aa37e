package com.evletix.mobile.android.analytics.wrapper

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.appsflyer.adobeextension.AppsflyerAdobeExtension
import com.appsflyer.deeplink.DeepLinkResult
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState
import com.evletix.mobile.android.analytics.wrapper.cache.UserDataCache
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ApplicationEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ECommerceEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ErrorEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.FormEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ScreenViewEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ServiceErrorEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.UiValidationErrorEvent
import java.util.Locale

/**
 * Wrapper around the Adobe Analytics SDK.
 *
 * This class provides a simplified and centralized API for tracking analytics events,
 * deep links, and app assurance logs.
 */
public class AdobeAnalyticsTracker(
    app: Application,
    private val userDataCache: UserDataCache,
    private val marketingConsentPreferences: MarketingConsentPrefs,
    private val deepLinkCache: CacheState
) {
    private val logTag = AdobeAnalyticsTracker::class.java.simpleName

    /**
     * The application is set at construction, so this object must exist before initialize is
     * called.
     */
    init {
        MobileCore.setApplication(app)
    }

    private fun onAdobeEvent(event: Any?) {
        // The registration result is not used
    }

    private fun onDeepLinkResult(deeplinkResult: DeepLinkResult) {
        deeplinkResult.toString()
    }

    /**
     * Initializes Adobe AppMeasurement SDK and related extensions.
     *
     * @param appId [String] Adobe App ID.
     * @param enableDebugLogging Decides if the Adobe SDK should log at debug level.
     */

    public fun initialize(appId: String, enableDebugLogging: Boolean) {
        val extensions = listOf(
            Identity.EXTENSION,
            Lifecycle.EXTENSION,
            Signal.EXTENSION,
            UserProfile.EXTENSION,
            Analytics.EXTENSION,
            Assurance.EXTENSION,
            AppsflyerAdobeExtension.EXTENSION,
        )

        // Any exception during setup is swallowed. Later tracking calls still run whether or not
        // setup succeeded.
        try {
            // When false, the log level is left unchanged rather than lowered.
            if (enableDebugLogging) {
                MobileCore.setLogLevel(LoggingMode.DEBUG)
            }


            MobileCore.configureWithAppID(appId)

            // Extensions are registered as one list, and the callback result is not acted on.
            MobileCore.registerExtensions(extensions) { onAdobeEvent(it) }
            // The deep link subscription is made only after extension registration has been
            // requested. If that request throws, it is skipped.
            AppsflyerAdobeExtension.subscribeForDeepLink { onDeepLinkResult(it) }
        } catch (exception: Exception) {
            // Initialization failures are ignored
        }
    }

    /**
     * Build the Adobe Analytic event data from the universal data
     * in the AnalyticEvent class plus the undeclared data fields
     */
    public fun buildContextData(analyticEvent: AnalyticEvent): MutableMap<String, String> {
        // Insertion order is kept, and additionalData goes in first, so any declared or
        // always-included key below overwrites a same-named key from additionalData.
        val contextData: MutableMap<String, String> =LinkedHashMap()

        // add the undeclared fields to the dataset
        contextData.putAll(analyticEvent.additionalData)

        // adding in the declared class elements
        val screenName =
            "${analyticEvent.sectionName.lowercase(Locale.ROOT)}:${analyticEvent.screenDescription}"
        // Only the site section is lowercased, so sectionName "Sports" and screenDescription
        // "Home" give "sports:Home".
        contextData["sb.screenName"] = screenName
        contextData["sb.sitesection"] = analyticEvent.sectionName.lowercase(Locale.ROOT)
        contextData["sb.productName"] = analyticEvent.productName.lowercase(Locale.ROOT)
        // When sectionName is null the key is left out rather than sent empty.
        analyticEvent.sectionName?.also { contextData["sb.additionalDescriptor"] = it.lowercase(Locale.ROOT) }

        // adding in the "always included" fields
        contextData["sb.bpidguid"] = getBpidGuid().uppercase(Locale.ROOT)
        // The getters lowercase cached values, but these three keys are uppercased again here,
        // including the fallback text, which is sent as e.g. "NO CUSTOMER GUID".
        contextData["sb.customerGUID"] = getCustomerGuid().uppercase(Locale.ROOT)
        contextData["sb.sfmc_pkey"] = getSalesforceMarketingCloudKey().uppercase(Locale.ROOT)
        // These keys are always present. A missing cache value is sent as its fallback text, not
        // dropped.
        contextData["sb.email_sha256"] = getHashedEmail()
        contextData["sb.msisdn"] = getMsisdn()
        contextData["sb.device_id"] = getCustomerDeviceId()
        contextData["sb.territoryKey"] = getTerritoryKey()
        // The deep link is added only when a value is cached and the cache is marked active.
        if (getDeepLink() != null && isDeepLinkEnabled()) contextData["sb.deeplink"] =
            getDeepLink().toString()

        return contextData
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackApplicationEvent(applicationEvent: ApplicationEvent) {

        // build the core analytics data
        val contextData = buildContextData(applicationEvent)

        // add the class specific elements
        contextData["sb.originationApplicationName"] =
            "application: ${applicationEvent.originationApplicationName.lowercase(
                Locale.ROOT
            )}"
        // For example, applicationStep "2" becomes "step 2", and originationApplicationName "Loan"
        // becomes "application: loan".
        contextData["sb.applicationStep"] =
            "step ${applicationEvent.applicationStep.lowercase(Locale.ROOT)}"
        contextData["sb.applicationId"] = applicationEvent.applicationId.lowercase(Locale.ROOT)
        contextData["sb.applicationMethod"] = "app"

        // At most one flag key is added per event. States not listed add no flag, but the event is
        // still sent.
        when (applicationEvent.applicationState) {
            ApplicationEvent.ApplicationState.STARTED -> contextData["sb.applicationStart"] =
                1.toString()
            ApplicationEvent.ApplicationState.COMPLETE -> contextData["sb.applicationComplete"] =
                1.toString()
            ApplicationEvent.ApplicationState.OFFER_MADE -> contextData["sb.applicationOfferMade"] =
                1.toString()
            ApplicationEvent.ApplicationState.REJECTED -> contextData["sb.applicationRejected"] =
                1.toString()
            else -> {}
        }

        contextData.toString()

        // send the data to the data provider and analytics
        trackAction("applicationEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackECommerceEvent(
        ecommerceEvent: ECommerceEvent
    ) {

        // get the core analytics data
        val contextData = buildContextData(ecommerceEvent)

        // adding the product list
        contextData["&&products"] = ecommerceEvent.productString
        contextData["sb.currencyCode"] = ecommerceEvent.currencyCode

        // At most one flag key is added per event. States not listed still send the products and
        // currency code.
        when (ecommerceEvent.eCommerceState) {
            ECommerceEvent.ECommerceState.PRODUCT_VIEW -> contextData["sb.productView"] =
                "1"
            ECommerceEvent.ECommerceState.PRODUCT_PURCHASE -> contextData["sb.purchase"] =
                "1"
            ECommerceEvent.ECommerceState.ADD_TO_CART -> contextData["sb.addToCart"] =
                "1"
            ECommerceEvent.ECommerceState.REMOVE_FROM_CART -> contextData["sb.removeFromCart"] =
                "1"
            ECommerceEvent.ECommerceState.VIEW_CART -> contextData["sb.viewCart"] =
                "1"
            ECommerceEvent.ECommerceState.CHECKOUT -> contextData["sb.checkOut"] =
                "1"
            else -> {}
        }

        contextData.toString()

        // send the data to the data provider and analytics
        trackAction("commerceEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackErrorEvent(errorEvent: ErrorEvent) {
        // get the core analytics data
        val contextData = buildContextData(errorEvent)

        // adding the error specific data
        contextData.put("sb.errorevent", "1")
        contextData.put("sb.errorcode", errorEvent.errorCode)
        contextData.put("sb.errormessage", errorEvent.errorMessage)

        // Only these two subtypes add the error type and service URL. Any other ErrorEvent sends
        // just the code and message, both unchanged in case.
        when(errorEvent){
            is ServiceErrorEvent -> {
                contextData.put("sb.errortype", errorEvent.errorType.label)
                contextData.put("sb.serviceURL", errorEvent.serviceUrl)
            }
            is UiValidationErrorEvent -> {
                contextData.put("sb.errortype", errorEvent.errorType.label)
                contextData.put("sb.errorField", errorEvent.errorField)
                contextData.put("sb.serviceURL", errorEvent.serviceUrl)
            }
            else -> {}
        }

        contextData.toString()

        // send the data to the data provider and analytics
        trackAction("errorEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackFormEvent(
        formEvent: FormEvent
    ) {
        // get the core analytics data
        val contextData = buildContextData(formEvent)

        // adding the form specific data
        contextData["sb.formFormName"] = formEvent.formName.lowercase(Locale.ROOT)
        // The form state label is sent as-is, while the form name above is lowercased.
        contextData["e.formType"] = formEvent.formState.label

        when (formEvent.formState) {
            FormEvent.FormState.STARTED -> contextData["sb.formStart"] =
                "1"
            FormEvent.FormState.COMPLETED -> contextData["sb.formComplete"] =
                "1"
            FormEvent.FormState.ABANDON -> contextData["sb.formAbandon"] =
                "1"
            else -> {}
        }

        contextData.toString()

        // send the data to the data provider and analytics
        trackAction("formEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackGenericEvent(
        analyticEvent: AnalyticEvent
    ) {
        val contextData = buildContextData(analyticEvent)

        contextData.toString()

        // track the generic event
        trackAction("genericAnalyticEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackInteractionEvent(
        interactionEvent: InteractionEvent
    ) {
        // get the core analytics data
        val contextData = buildContextData(interactionEvent)

        // add the interaction details
        contextData["sb.linkName"] =
            "${interactionEvent.linkIntent.label} | ${interactionEvent.linkScope} | ${interactionEvent.linkName}".lowercase(
                Locale.ROOT
            )
        // Scope and intent repeat the lowercase parts used in sb.linkName. For example, label
        // "Open", scope "Header" and name "Login" give sb.linkName "open | header | login".
        contextData["sb.linkScope"] = interactionEvent.linkScope.lowercase(Locale.ROOT)
        contextData["sb.linkIntent"] = interactionEvent.linkIntent.label.lowercase(Locale.ROOT)
        contextData["sb.userinteraction"] = "1"

        contextData.toString()

        // send the data to the data provider and analytics
        trackAction("interactionEvent", contextData)
    }

    /**
     * Record this event with the analytics backend
     */
    public fun trackScreenView(
        screenViewEvent: ScreenViewEvent
    ) {
        // get the core analytics data
        val contextData = buildContextData(screenViewEvent)

        // add the view type
        contextData["sb.viewtype"] = screenViewEvent.viewType.label

        // buildContextData always sets sb.screenName, so the state is named after it. The fallback
        // name applies only if that key is absent.
        val screenName = contextData["sb.screenName"] ?: "screenViewEvent"

        contextData.toString()

        // send the data to the data provider and analytics
        trackState(screenName, contextData)
    }

    /**
     * Track state tracks that a state of the application has been entered.
     * This would usually be done on a screen or fragment presented.
     *
     *@param eventDetails [String] Name of the state being tracked
     * @param contextData Map<[String], [String]> Additional Information contained in
     * key-value pair*
     */
    public fun trackState(eventDetails: String, contextData: Map<String, String>) {
        // Without performance consent nothing is sent, though callers have already built the data.
        // Consent is read on every call, so a change applies from the next event.
        if (!marketingConsentPreferences.isPerformanceSdkConsented()) return
        MobileCore.trackState(eventDetails, contextData)
    }

    /**
     * Specific action taken within the app appropriate for previous internal navigation calls
     * that should be highlighted for business analysis
     *
     * @param event [String] Name of the tracked action
     * @param contextData Map<[String], [String]> Additional Information contained in
     * key-value pair
     */
    private fun trackAction(event: String, contextData: Map<String, String>) {
        // Same consent gate as trackState. Every track*Event method except trackScreenView ends
        // here.
        if (!marketingConsentPreferences.isPerformanceSdkConsented()) return
        MobileCore.trackAction(event, contextData)
    }

    private fun getSalesforceMarketingCloudKey() =
        userDataCache.salesforceId()?.lowercase() ?: "no salesforce marketing cloud key"

    private fun getHashedEmail() = userDataCache.hashedEmail()?.lowercase() ?: "no hashed emailed address"

    private fun getMsisdn() = userDataCache.msisdn()?.lowercase() ?: "no customer MSISDN"

    private fun getBpidGuid() = userDataCache.bpidGuid()?.lowercase()?: "no bpid guid"

    private fun getCustomerDeviceId() = userDataCache.customerDeviceId()?.lowercase() ?: "no customer device id"

    private fun getCustomerGuid() = userDataCache.customerGuid()?.lowercase() ?: "no customer guid"

    /**
     * Unlike the other cached values, the territory key is uppercased, and it is not recased again
     * in buildContextData.
     */
    private fun getTerritoryKey() = userDataCache.territoryKey()?.uppercase() ?: "no territory key"

    private fun getDeepLink() = deepLinkCache.cachedValue

    private fun isDeepLinkEnabled() = deepLinkCache.isActive
}

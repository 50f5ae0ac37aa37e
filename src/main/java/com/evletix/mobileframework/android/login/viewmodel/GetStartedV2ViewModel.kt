/*
 * Drives the pre-login get-started screen by turning feature flags, territory and Ping sign-in
 * state into LiveData the screen observes. initialize stores the NokNok allowance, may start
 * sign-in from a deep-link flag, works out which actions are enabled, and fetches plugin action
 * items in the background. User actions publish one of three outputs: navigationAction (an intent
 * plus a request code to launch for a result), result (an intent to start directly) or
 * navigationEvent (a route with a bundle). Results from launched activities come back through
 * onActivityResult, which matches them by request code. Sign-in and registration results pass
 * through the companion's handlers into either result or errorMessage.
 */
package com.evletix.mobileframework.android.login.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.common.base.Optional
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginPlugin
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.login.navigation.LoginNavigationAction
import com.evletix.mobileframework.android.navigation.NavigationRequest
import com.evletix.mobileframework.android.navigation.NavigationRoute
import com.evletix.mobileframework.android.ping.PingAuthenticator
import com.evletix.mobileframework.android.ping.api.PingResult
import com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileActivity
import com.evletix.mobileframework.android.ping.util.ResultDispatcher
import com.evletix.mobileframework.android.prelogin.model.PreLoginActionItemBuilderImpl
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.features.isEnabled
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.FeatureToggle
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.platform.profile.BankingTerritoryKey.SBOG
import com.evletix.model.framework.platform.profile.BankingTerritoryKey.SBSA

import javax.inject.Provider

import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class GetStartedV2ViewModel(
    application: Application,
    private val analyticController: AnalyticsTracker,
    private val moduleHandler: ModuleProvider,
    private val pingAuthentication: PingAuthenticator,
    private val deepLinkManager: DeepLinkHolder,
    private val firebaseAnalyticsController: FirebaseTracker,
    private val newToBankIntentProvider: Optional<Provider<Intent>>,
    private val preLoginActionItems: Optional<Set<@JvmSuppressWildcards PreLoginPlugin>>,
    private val ioContext: CoroutineContext,
    private val analyticService: AnalyticEventHandler,
    private val openNewAccountIntentBuilderProvider: Optional<LoginIntentUtil.NewAccountIntentBuilder>,
) : AndroidViewModel(application) {

    /**
     * Raised in onActivityResult while Ping completes sign-in, and cleared by handlePingResult
     * once an outcome arrives.
     */
    private val loading = MutableLiveData(false)
    private val regionSupported = MutableLiveData(false)
    private val openAccountEnabled = MutableLiveData(false)
    private val activateProfileEnabled = MutableLiveData(false)
    /**
     * Carries the referrer as a one-shot event when the user is already signed in.
     */
    private val loginState = MutableLiveData<LiveEvent<String>>()
    /**
     * A one-shot event with a null payload, meaning registration can proceed because a session
     * already exists.
     */
    private val registrationState = MutableLiveData<LiveEvent<String?>>()
    /**
     * Stays null until the plugin fetch posts a list; it also stays null when no plugin set is
     * present.
     */
    private val preLoginActionPlugins = MutableLiveData<List<PreLoginActionItem>?>(null)
    private val navigationEvent = MutableLiveData<NavigationRequest>()
    private val errorMessage = MutableLiveData<String>()
    /**
     * Intents the screen should start as they are: Ping redirects, open-account intents and the
     * NokNok module intent.
     */
    private val result = MutableLiveData<Intent>()
    /**
     * Pairs an intent with a request code, so the matching result can be routed in
     * onActivityResult.
     */
    private val navigationAction = MutableLiveData<StartActivityModel>()

    /**
     * Defaults to true until initialize overwrites it, so onRegisterClicked depends on initialize
     * running first.
     */
    private var allowNokNok = true
    /**
     * Read only by the custom-links branch of updateOpenAccountState.
     */
    private val supportedTerritories = listOf(SBSA, SBOG)

    /**
     * Only SBSA and SBOG count as supported regions, and with the location-services check on,
     * profile activation is offered only for SBSA with its feature on.
     */
    private fun updateTerritoryState(bankingTerritoryKey: BankingTerritoryKey) {
        regionSupported.value =
            bankingTerritoryKey == SBSA || bankingTerritoryKey == SBOG
        // When this check is off, initialize sets activation from the SIM network country instead,
        // so exactly one of the two paths writes the flag.
        if (FrameworkFeature.LOCATION_SERVICES_CHECK.isEnabled()) {
            activateProfileEnabled.value = bankingTerritoryKey == SBSA &&
                FrameworkFeature.FEATURE_ACTIVATE_PROFILE.isEnabled()
        }
        updateOpenAccountState(bankingTerritoryKey)
    }

    private fun updateOpenAccountState(bankingTerritoryKey: BankingTerritoryKey) {
        // Example: SBOG with custom links on and a builder present gives true, but with custom
        // links off it gives false, because that branch accepts only SBSA with the new-to-bank
        // provider.
        val newValue = if (FrameworkFeature.FEATURE_DCP_AR_OPEN_ACCOUNT_CUSTOM_LINKS.isEnabled()) {
            bankingTerritoryKey in supportedTerritories &&
                    openNewAccountIntentBuilderProvider.isPresent
        } else {
            bankingTerritoryKey == SBSA &&
                    newToBankIntentProvider.isPresent
        }
        openAccountEnabled.value = newValue
    }

    private fun fetchPreLoginActionPlugins() {
        // Runs on ioContext, which is why the list is delivered with postValue rather than
        // setValue.
        viewModelScope.launch(ioContext) {
            // Wait for all pre-login plugins to configure their action items for the view
            val actionItems =
                preLoginActionItems
                    .orNull()
                    ?.mapNotNull {
                        // Each plugin gets a fresh builder, and plugins that return null are
                        // dropped by mapNotNull.
                        it.runPreLoginAction(
                            getApplication(),
                            PreLoginActionItemBuilderImpl(),
                        )
                    } ?: return@launch

            preLoginActionPlugins.postValue(actionItems)
        }
    }

    /**
     * All three must hold, and the last one comes from initialize.
     */
    private fun isNokNokRegistrationEnabled() =
        FrameworkFeature.FEATURE_CFP_NOK_NOK.isEnabled() &&
                FeatureToggle.isEnabled() &&
                allowNokNok

    fun startSignIn() {
        // orEmpty turns a missing referrer into an empty string, so loginState always carries a
        // non-null String.
        val referrerParam = deepLinkManager.consumeReferrer().orEmpty()
        if (pingAuthentication.isSignedIn()) {
            // Uses setValue, so startSignIn has to be called on the main thread, as LiveData
            // requires.
            loginState.value = LiveEvent(referrerParam)
        } else {
            val intent = pingAuthentication.getSignInIntent(referrerParam)
            // Tagged REQUEST_SIGN_IN so the returning result goes to Ping completion in
            // onActivityResult.
            navigationAction.postValue(StartActivityModel(intent, REQUEST_SIGN_IN))
        }
    }

    /**
     * The helpers are static and take the view model as an explicit argument to reach its
     * LiveData.
     */
    companion object {
        // Request codes used when starting activities for a result
        private const val REQUEST_SIGN_IN = 1
        private const val REQUEST_REGISTER = 2
        private const val REQUEST_ACTIVATE_PROFILE = 3

        private fun handlePingResult(
            viewModel: GetStartedV2ViewModel,
            requestCode: Int,
            pingResult: PingAuthenticator.AuthResult,
        ) {
            // Clears the flag raised in onActivityResult before either outcome is dispatched.
            viewModel.loading.value = false
            ResultDispatcher.dispatch(
                pingResult,
                { successResult -> handleSuccessResult(viewModel, successResult) },
                { errorResult -> handleErrorResult(requestCode, viewModel, errorResult) },
            )
        }

        private fun handleSuccessResult(
            viewModel: GetStartedV2ViewModel,
            successResult: PingAuthenticator.AuthResult.Redirect,
        ) {
            viewModel.result.postValue(successResult.redirectIntent)
        }

        private fun handleErrorResult(
            requestCode: Int,
            viewModel: GetStartedV2ViewModel,
            errorResult: PingAuthenticator.AuthResult.Failure,
        ) {
            // Example: code 2 (register) picks the registration-failed text; code 1 or any other
            // code picks the sign-in-failed text.
            val messageResId = if (requestCode == REQUEST_REGISTER) {
                StringResources.ping__registration_failed
            } else {
                StringResources.ping__sign_in_failed
            }
            val message =
                viewModel.getApplication<Application>()
                    .getString(messageResId, errorResult.message)
            viewModel.errorMessage.postValue(message)
        }
    }

    fun getNavigationEvent(): LiveData<NavigationRequest> = navigationEvent

    fun getPreLoginActionPlugins(): LiveData<List<PreLoginActionItem>?> = preLoginActionPlugins

    fun getActivateProfileEnabled(): LiveData<Boolean> = activateProfileEnabled

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getOpenAccountEnabled(): LiveData<Boolean> = openAccountEnabled

    fun getRegionSupported(): LiveData<Boolean> = regionSupported

    fun getResult(): LiveData<Intent> = result

    fun getNavigationAction(): LiveData<StartActivityModel> = navigationAction

    fun trackLinkClick(
        linkName: String,
        linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
        linkScope: String,
        screenName: String,
    ) {
        // Every interaction event is filed under the fixed "app registration" section, and its
        // description simply mirrors the screen name.
        val interactionEvent = AnalyticEvent.InteractionEvent(linkName, linkIntent, linkScope)
        interactionEvent.screenName = screenName
        interactionEvent.screenDescription =
            screenName
        interactionEvent.sectionName = "app registration"
        analyticService.onInteractionEvent(interactionEvent)
    }

    fun trackScreenView(screenName: String, viewType: AnalyticEvent.ScreenViewEvent.ViewType) {
        // Uses the same section and description rule as trackLinkClick.
        val screenViewEvent = AnalyticEvent.ScreenViewEvent(viewType)
        screenViewEvent.screenName = screenName
        screenViewEvent.screenDescription =
            screenName
        screenViewEvent.sectionName = "app registration"
        analyticService.onScreenView(screenViewEvent)
    }

    /**
     * Puts the terms URL from string resources under the "url" key; onTermsAndConditionsClicked
     * pairs this bundle with the terms route.
     */
    fun buildTermsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(
            "url",
            getApplication<Application>().getString(
                StringResources.register_digital_id_terms_and_conditions_url,
            ),
        )
        return bundle
    }

    fun createTermsNavigation(): NavigationRoute {
        return NavigationRoute(LoginNavigationAction.TERMS_AND_CONDITIONS)
    }

    fun initialize(allowNokNok: Boolean, territoryKey: BankingTerritoryKey) {
        // Stored first, so any later registration check reads the caller's choice.
        this.allowNokNok = allowNokNok

        // A true flag starts sign-in right away, before any button is pressed.
        if (deepLinkManager.consumeFlag()) {
            startSignIn()
        }

        // Falls back to the SIM network country when the location-services check is off; otherwise
        // updateTerritoryState decides activation below.
        if (!FrameworkFeature.LOCATION_SERVICES_CHECK.isEnabled()) {
            activateProfileEnabled.value =
                isInSouthAfrica() && FrameworkFeature.FEATURE_ACTIVATE_PROFILE.isEnabled()
        }
        this.fetchPreLoginActionPlugins()
        // Runs last, so its region, activation and open-account values reflect the given
        // territory.
        this.updateTerritoryState(territoryKey)
    }

    fun isInSouthAfrica(): Boolean {
        val telephonyManager =
            getApplication<Application>()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simNetworkCountryIso = telephonyManager.networkCountryIso
        // Case-insensitive match, so "za" and "ZA" both count; an empty ISO code yields false.
        return simNetworkCountryIso.equals("ZA", ignoreCase = true)
    }

    fun getLoading(): LiveData<Boolean> = loading

    fun getRegistrationState(): LiveData<LiveEvent<String?>> = registrationState

    fun getLoginState(): LiveData<LiveEvent<String>> = loginState

    fun onActivateProfileClicked() {
        trackLinkClick(
            "activate profile button click",
            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            "button",
            "pre-register get started page",
        )
        // Launched with REQUEST_ACTIVATE_PROFILE, so its outcome returns to the third branch of
        // onActivityResult.
        navigationAction.postValue(
            StartActivityModel(
                Intent(
                    getApplication(),
                    ActivateProfileActivity::class.java,
                ),
                REQUEST_ACTIVATE_PROFILE,
            ),
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // resultCode is not checked here; completeSignIn receives the data intent as is, which
            // may be null.
            REQUEST_SIGN_IN, REQUEST_REGISTER -> {
                loading.value = true
                pingAuthentication.completeSignIn(data) { pingResult ->
                    handlePingResult(this, requestCode, pingResult)
                }
            }

            REQUEST_ACTIVATE_PROFILE -> {
                // Only RESULT_OK continues, and any other result code leaves the state unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (pingAuthentication.isSignedIn()) {
                        // Emits an empty referrer, because activation carries no deep-link
                        // referrer.
                        loginState.value = LiveEvent("")
                    } else {
                        // Passes null as the referrer; the returning result then takes the
                        // REQUEST_SIGN_IN branch above.
                        val intent = pingAuthentication.getSignInIntent(null)

                        navigationAction.postValue(
                            StartActivityModel(
                                intent,
                                REQUEST_SIGN_IN,
                            ),
                        )
                    }
                }
            }
        }
    }

    fun onPingResult(pingResult: PingResult) {
        // Only a successful sign-in publishes anything, and every other PingResult is ignored.
        when (pingResult) {
            is PingResult.SignInResultSuccess -> {
                result.postValue(pingResult.intent)
            }
        }
    }

    fun onOpenAccountClicked(territoryKey: BankingTerritoryKey) {
        viewModelScope.launch {
            if (FrameworkFeature.FEATURE_DCP_AR_OPEN_ACCOUNT_CUSTOM_LINKS.isEnabled()) {
                // A null intent from buildIntent posts nothing.
                openNewAccountIntentBuilderProvider.get().buildIntent(territoryKey)?.let {
                    result.postValue(it)
                }
            } else if (newToBankIntentProvider.isPresent) {
                result.postValue(
                    newToBankIntentProvider.get().get(),
                )
            }
        }
    }

    fun onTermsAndConditionsClicked() {
        // The click is logged before the navigation event is posted.
        analyticController.logAction("termsAndConditions", "click", "link click")

        val bundle = buildTermsBundle()
        val terms = createTermsNavigation()
        navigationEvent.postValue(NavigationRequest(terms, bundle))
    }

    fun onRegisterClicked() {
        // With NokNok off, registration runs through Ping.
        if (!isNokNokRegistrationEnabled()) {
            firebaseAnalyticsController.setUserId("ping registration started")
            if (pingAuthentication.isSignedIn()) {
                // An existing session skips the Ping screen entirely.
                registrationState.value = LiveEvent(null)
            } else {
                val intent = pingAuthentication.createSignInIntent()
                // Tagged REQUEST_REGISTER, so a failure shows the registration-failed message
                // rather than the sign-in one.
                navigationAction.postValue(StartActivityModel(intent, REQUEST_REGISTER))
            }
        } else {
            try {
                firebaseAnalyticsController.setUserId("noknok registration started")

                // The NokNok path hands the module's intent straight to result.
                result.postValue(moduleHandler.getIntent(LoginActionType.NOK_NOK_REG_NEW_USER))
            } catch (e: ItemNotFoundException) {
                // A missing module is only logged, and nothing is posted.
                Log.error(e.message, e)
            }
        }
    }
}

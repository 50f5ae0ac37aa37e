/*
 * Drives the customer profile settings screen. Each click handler logs a navigational analytics
 * interaction, then publishes a one-shot LiveEvent carrying an Intent, a message or a bare signal
 * for the view to consume. init fetches the active channel profile on ioContext, then on uiContext
 * decides whether the customer is in the SBSA territory and whether the marketing consents entry
 * shows. Sign-out runs the survey check in viewModelScope, with signingOut raised for its
 * duration.
 */
package com.evletix.mobile.android.dashboard.customer.viewmodel

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.api.moremenu.profilesettings.ProfileSettingsIntentFactory
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionActivity
import com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivity
import com.evletix.mobile.android.dashboard.customer.view.activity.MarketingConsentsActivity
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.ping.PingAuthenticator
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSettingsViewModel(
    private val ioContext: CoroutineContext,
    private val uiContext: CoroutineContext,
    private val application: Application,
    private val analyticService: AnalyticEventHandler,
    private val pingAuthentication: PingAuthenticator,
    private val channelProfileRepository: IChannelProfileRepository,
    private val checkSurveyUseCase: CheckSurveyUseCase,
    private val trustedPersonIntentBuilder: ProfileSettingsIntentFactory
) : ViewModel() {

    /**
     * Starts false, so observers see no sign-out progress before onSignOutClicked.
     */
    private val _signingOut = MutableLiveData(false)
    private val _signOutResult = MutableLiveData<LiveEvent<Any>>()
    private val _signOutError = MutableLiveData<LiveEvent<String>>()
    private val _navigation = MutableLiveData<LiveEvent<Intent>>()
    private val _linkProfileNavigation = MutableLiveData<LiveEvent<Intent>>()
    private val _linkProfileError = MutableLiveData<LiveEvent<String>>()
    private val _sbsaCustomer = MutableLiveData<Boolean>()
    private val _marketingConsentsEntry = MutableLiveData<Boolean>()

    val signingOut: LiveData<Boolean> = _signingOut

    val signOutResult: LiveData<LiveEvent<Any>> = _signOutResult

    val signOutError: LiveData<LiveEvent<String>> = _signOutError

    val navigation: LiveData<LiveEvent<Intent>> = _navigation

    val linkProfileNavigation: LiveData<LiveEvent<Intent>> = _linkProfileNavigation

    val linkProfileError: LiveData<LiveEvent<String>> = _linkProfileError

    val sbsaCustomer: LiveData<Boolean> = _sbsaCustomer

    val marketingConsentsEntry: LiveData<Boolean> = _marketingConsentsEntry

    /**
     * linkName describes the control type (for example "link click") and linkScope the item;
     * screen and section names are fixed to the profile menu.
     */
    private fun trackInteraction(linkName: String, linkScope: String) {
        AnalyticEvent.InteractionEvent(linkName, AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, linkScope)
            .apply {
                screenName = "profile"
                screenDescription = "profile"
                sectionName = "profile menu"
            }
            .run {
                analyticService.onInteractionEvent(this)
            }
    }

    private fun updateMarketingConsentsEntry(enabled: Boolean) {
        // The entry shows only when both the feature flag and the enabled argument are true; any
        // other combination posts false.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MARKETING_CONSENTS_ENTRY_POINT) && enabled) {
            _marketingConsentsEntry.postValue(true)
        } else {
            _marketingConsentsEntry.postValue(false)
        }
    }

    /**
     * The screen description always mirrors the given screen name.
     */
    fun trackScreenView(screenName: String, viewType: AnalyticEvent.ScreenViewEvent.ViewType) {
        AnalyticEvent.ScreenViewEvent(viewType).apply {
            this.screenName = screenName
            screenDescription = screenName
            sectionName = "profile menu"
        }.run {
            analyticService.onScreenView(this)
        }
    }

    fun init() {
        // The profile fetch runs on ioContext; state is written only after switching to uiContext.
        viewModelScope.launch(ioContext) {
            channelProfileRepository.fetchActiveProfile().apply {
                // Elvis binds tighter than ==, so a missing response or response type becomes
                // UNKNOWN_DEFAULT and fails the check. Both LiveData then stay unset, as they do
                // when data is null.
                if (response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS
                    && data != null) {
                    withContext(uiContext) {
                        // Any territory other than SBSA gives false here and hides the marketing
                        // consents entry.
                        _sbsaCustomer.value = BankingTerritoryKey.SBSA == data
                        updateMarketingConsentsEntry(BankingTerritoryKey.SBSA == data)
                    }
                }
            }
        }
    }
    fun onBackClicked() {
        trackInteraction("button click", "back")
    }

    fun onPersonalDetailsClicked() {
        trackInteraction("link click", "personal details")
        // The Intent is built with the application context passed to the constructor.
        _navigation.value = BankingProfileDetailsActivity::class.java.run {
            LiveEvent(Intent(application, this))
        }
    }

    fun onLinkProfileResult(result: ActivityResult) {
        // Only result code 9002 is handled. The message comes from the "link_profile_error" extra,
        // or the fixed text when the data or the extra is absent.
        if (result.resultCode == 9002) {
            val errorString =
                result.data?.getStringExtra("link_profile_error")
                    ?: "This service is currently unavailable. Please try again later, while we investigate"
            _linkProfileError.value = LiveEvent(errorString)
        }
    }

    fun onLinkProfileClicked() {
        trackInteraction("link click", "link & secure your profile")
        // Published on linkProfileNavigation rather than the shared navigation LiveData.
        _linkProfileNavigation.value = LinkProfileSelectionActivity::class.java.run {
            LiveEvent(Intent(application, this))
        }
    }

    fun onSignInDetailsClicked() {
        trackInteraction("link click", "sign-in details")
        // PingAuthenticator builds this Intent, not an activity class in this module.
        _navigation.value = LiveEvent(pingAuthentication.createRegistrationIntent())
    }

    fun onMarketingConsentsClicked() {
        trackInteraction("link click", "marketing consents")
        _navigation.value = MarketingConsentsActivity::class.java.run {
            LiveEvent(Intent(application, this))
        }
    }

    fun onSignOutClicked() {
        trackInteraction("link click", "sign out")
        // Set synchronously before launching, so the view can show progress while the survey check
        // suspends.
        _signingOut.value = true
        viewModelScope.launch {
            when (val surveyCheckResult = checkSurveyUseCase()) {
                is CheckSurveyUseCase.SurveyCheckResult.SurveyRedirect -> {
                    // A survey redirect sends the survey URL through signOutError, and
                    // signOutResult is not emitted.
                    _signOutError.value = LiveEvent(surveyCheckResult.url)
                }
                CheckSurveyUseCase.SurveyCheckResult.SurveyUnavailable -> {
                    // The event carries a placeholder object; only its delivery matters.
                    _signOutResult.value = LiveEvent(Any())
                }
            }

            // Runs after either branch of the when, clearing the progress flag.
            _signingOut.value = false
        }
    }

    fun onTrustedPersonClicked() {
        // Unlike the other click handlers, this one sends no analytics event.
        _navigation.value = LiveEvent(trustedPersonIntentBuilder.createIntent(application))
    }
}

/*
 * Backs a screen that lists channel profiles as dashboards and lets the user switch the active
 * one. A load fetches the default channel profiles, maps them to ChannelProfileItem entries and
 * then reads the active profile id. Loading, error, list and selection state are each exposed
 * through their own LiveData. Picking a different item records an analytics click and stores the
 * new active id. When the hybrid dashboard feature is on, it also resolves a launch intent, then
 * connects Digime and emits a one-shot navigation event. Repository calls run on
 * backgroundContext, while every LiveData write happens inside viewModelScope coroutines.
 */
package com.evletix.mobile.android.dashboard.list

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsInitializer
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.hybrid.DashboardUseCase
import com.evletix.mobile.android.platform.api.digime.DigimeService
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobile.common.android.enums.SignInType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * backgroundContext is used only to move the three repository calls off the viewModelScope
 * dispatcher.
 */
class DashboardListViewModel(
    application: Application,
    private val channelProfileRepository: IChannelProfileRepository,
    private val moduleHandler: ModuleProvider,
    private val backgroundContext: CoroutineContext,
    private val shortcutsInitializer: ShortcutsInitializer,
    private val digiMeCapability: DigimeService,
    private val analyticService: AnalyticEventHandler,
    private val dashboardUseCase: DashboardUseCase
) : AndroidViewModel(application) {

    /**
     * Set true at the start of each load or selection and false only after that coroutine has
     * finished all its steps.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Boolean>()
    private val profileListLiveData = MutableLiveData<List<ChannelProfileItem>>()
    private val selectedProfileIdLiveData = MutableLiveData<String?>()
    /**
     * Wrapped in LiveEvent so each navigation intent is handed out once per emission.
     */
    private val navigationIntentLiveData = MutableLiveData<LiveEvent<Intent>>()
    /**
     * Carries a fresh Object each time, so observers only learn that a selection finished, not
     * which one.
     */
    private val navigationEventLiveData = MutableLiveData<LiveEvent<Any>>()

    private suspend fun setActiveProfileId(str: String) = withContext(backgroundContext) {
        channelProfileRepository.setActiveProfileId(str)
    }

    private suspend fun getActiveProfileId() = withContext(backgroundContext) {
        // A null data field passes the cast and yields a null selected id.
        channelProfileRepository.getActiveProfileId().data as String?
    }

    private suspend fun getChannelProfiles() = withContext(backgroundContext) {
        channelProfileRepository.fetchDefaultChannelProfile()
    }

    /**
     * Each call launches its own coroutine, so repeated calls run repository requests
     * independently.
     */
    private fun loadChannelProfiles() {
        viewModelScope.launch {
            loadingLiveData.value = true
            // Clearing the error first means a retry hides the previous failure while the new
            // request is in flight.
            errorLiveData.value = false
            val channelProfileResponse = getChannelProfiles()
            // A missing response envelope falls back to UNKNOWN_DEFAULT and so counts as a
            // failure, just like a SUCCESS with null data; in either case the previous list and
            // selection are left untouched.
            if ((channelProfileResponse.response?.responseType
                    ?: ResponseType.UNKNOWN_DEFAULT) != ResponseType.SUCCESS || channelProfileResponse.data == null) {
                errorLiveData.value = true
            } else {
                profileListLiveData.value = (channelProfileResponse.data as List<ChannelProfile>).map { channelProfile ->
                    ChannelProfileItem(channelProfile.profileId, channelProfile.profileName)
                }
                // The active id is read only after the list has been published, so observers can
                // briefly see the new list with the old selection.
                selectedProfileIdLiveData.value = getActiveProfileId()
            }
            loadingLiveData.value = false
        }
    }

    fun onDashboardItemClicked(item: ChannelProfileItem) {
        // Tapping the already selected item does nothing: no analytics, no loading flag and no
        // navigation.
        if (item.id == selectedProfileIdLiveData.value) {
            return
        }
        viewModelScope.launch {
            trackLinkClick(
                "link click",
                AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                "select dashboard",
                "dashboards"
            )
            loadingLiveData.value = true
            // The selection shown in the UI is updated before the new id is stored in the
            // repository.
            selectedProfileIdLiveData.value = item.id
            setActiveProfileId(item.id)
            // Only the hybrid dashboard resolves a launch intent here
            if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_MCOE_HYBRID_DASHBOARD)) {
                when (val result = dashboardUseCase()) {
                    is DashboardUseCase.UseCaseResult.IntentLaunch -> {
                        navigationIntentLiveData.value = LiveEvent(result.intent)
                    }
                    is DashboardUseCase.UseCaseResult.IntentFallback -> {
                        // The fallback initialises app shortcuts first, then tries the module's
                        // HOME action. If that returns no intent, nothing is emitted.
                        shortcutsInitializer.initialiseShortcuts(getApplication<Application>())
                        val intent: Intent? = moduleHandler.getActionIntent(LoginActionType.HOME)
                        if (intent != null) {
                            navigationIntentLiveData.value = LiveEvent(intent)
                        }
                    }
                }
            }
            // These steps run whether or not the feature flag is on. They always come after any
            // intent emission, so observers receive the intent before the completion event.
            digiMeCapability.connectDigime()
            navigationEventLiveData.value = LiveEvent(Object())
            loadingLiveData.value = false
        }
    }

    /**
     * Like reloadChannelProfiles and refreshProfiles, this just starts a new load with no extra
     * behaviour.
     */
    fun retryLoadChannelProfiles() {
        loadChannelProfiles()
    }

    fun trackLinkClick(
        linkName: String,
        linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
        linkScope: String,
        screenName: String
    ) {
        val interactionEvent: AnalyticEvent.InteractionEvent =
            AnalyticEvent.InteractionEvent(linkName, linkIntent, linkScope)
        interactionEvent.screenName = screenName
        // The screen description copies the screen name, and the section is always "dashboards"
        // whatever screen is passed.
        interactionEvent.screenDescription = screenName
        interactionEvent.sectionName = "dashboards"
        analyticService.onInteractionEvent(interactionEvent)
    }

    fun observeNavigationEvent(): LiveData<LiveEvent<Any>> {
        return navigationEventLiveData
    }

    fun observeProfileList(): LiveData<List<ChannelProfileItem>> {
        return profileListLiveData
    }

    fun observeErrorState(): LiveData<Boolean> {
        return errorLiveData
    }

    fun observeLoadingState(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun observeNavigationIntent(): LiveData<LiveEvent<Intent>> {
        return navigationIntentLiveData
    }

    fun observeSelectedProfileId(): LiveData<String?> {
        return selectedProfileIdLiveData
    }

    fun reloadChannelProfiles() {
        loadChannelProfiles()
    }

    fun refreshProfiles() {
        loadChannelProfiles()
    }

    fun onAddDashboardClicked() {
        val intent: Intent? =
            moduleHandler.getActionIntent(PlatformActionType.ADD_DASHBOARD)
        if (intent != null) {
            val intentExtra: Intent? =
                intent.putExtra("verify_screen", SignInType.LINK_ACCOUNTS)
            if (intentExtra != null) {
                navigationIntentLiveData.value = LiveEvent(intentExtra)
            }
        }
    }
}

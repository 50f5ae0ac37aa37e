/*
 * Backs the dashboard's more menu. It turns a set of menu items into display rows grouped by
 * section and exposes profile, loading and dialog state as flows. Clicks are routed to analytics
 * and then to navigation, marketing consent or sign-out. initialize must run first: it registers
 * the dashboard view as callback and starts one collector per item, and each update rebuilds the
 * section map under a shared mutex. A clicked item is kept in currentItem so onActivityResult can
 * hand a later result back to it, and sign-out goes through a survey check before any confirmation
 * dialog.
 */
package com.evletix.mobile.android.dashboard.moremenu

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ScreenViewEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ScreenViewEvent.ViewType
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.DashboardView
import com.evletix.mobile.android.dashboard.api.CustomerProfileIntentBuilder
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.customer.model.CustomerProfileModel
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.moremenu.item.OneTrustMoreMenuItem
import com.evletix.mobile.android.dashboard.moremenu.item.SignOutMoreMenuItem
import com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase
import com.evletix.mobile.android.platform.api.digime.DigimeService
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.helpers.MessageHelper
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.marketingConsent.MarketingConsentController
import com.evletix.mobileframework.session.SessionProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MoreMenuViewModel(
    application: Application,
    private val items: Set<MoreMenuItem>,
    private val digitalIdRepository: IDigitalIdRepository,
    private val customerProfileIntentBuilder: CustomerProfileIntentBuilder,
    private val checkSurveyUseCase: CheckSurveyUseCase,
    private val moreMenuDelegate: MoreMenuCallbackHolder,
    private val sessionRepository: SessionProvider,
    private val analyticService: AnalyticEventHandler,
    private val marketingConsentService: MarketingConsentController,
    private val digiMeCapability: DigimeService,
) : AndroidViewModel(application) {

    /**
     * True while a survey check or a logout is running; launchSignOut and
     * onLogoutDialogPositiveClick each set it before launching work and reset it afterwards.
     */
    private val loggingOutState = MutableStateFlow(false)
    private val profileState = MutableStateFlow<CustomerProfileModel?>(null)
    private val sectionsState =
        MutableStateFlow<Map<MoreMenuItem.Section, List<MoreMenuDisplayItem>>>(emptyMap())
    /**
     * Created with default settings, so there is no replay: an intent or URL emitted while nothing
     * collects is not delivered later.
     */
    private val intentEvents = MutableSharedFlow<Intent>()
    private val urlEvents = MutableSharedFlow<String>()
    private val signOutDialogState = MutableStateFlow(false)
    private val signOutEnabledState = MutableStateFlow(true)

    /**
     * Set on each resolved click before dispatch so onActivityResult reaches the item that started
     * the activity; cleared in onCleared.
     */
    private var currentItem: MoreMenuItem? = null

    fun getLoggingOut(): StateFlow<Boolean> = loggingOutState.asStateFlow()
    fun getProfile(): StateFlow<CustomerProfileModel?> = profileState.asStateFlow()
    fun getSections(): StateFlow<Map<MoreMenuItem.Section, List<MoreMenuDisplayItem>>> =
        sectionsState.asStateFlow()
    fun getIntents(): SharedFlow<Intent> = intentEvents.asSharedFlow()
    fun getUrls(): SharedFlow<String> = urlEvents.asSharedFlow()

    fun getSignOutDialog(): StateFlow<Boolean> = signOutDialogState.asStateFlow()

    fun getSignOutEnabled(): StateFlow<Boolean> = signOutEnabledState.asStateFlow()

    /**
     * Strings are resolved through the application context when the update arrives; a null
     * summaryRes gives a null subLabel, and priority becomes the position used for sorting.
     */
    private fun createDisplayItem(
        config: MoreMenuItem.MenuItemConfig,
        id: String,
        section: MoreMenuItem.Section,
    ): MoreMenuDisplayItem =
        MoreMenuDisplayItem(
            id = id,
            icon = config.iconRes,
            label = getApplication<Application>().getString(config.titleRes),
            subLabel = config.summaryRes?.let { getApplication<Application>().getString(it) },
            position = config.priority,
            section = section,
        )

    /**
     * With a null activity nothing is shown and the call yields null.
     */
    private fun showMarketingConsent(activity: AppCompatActivity?) =
        activity?.let { marketingConsentService.showConsentDialog(it) }

    /**
     * Builds the event, copies the screen fields onto it (group is stored as productName), sends
     * it to the analytics handler and returns it.
     */
    private fun trackInteraction(
        eventName: String,
        eventIntent: LinkIntent,
        eventScope: String,
        screenName: String,
        sectionName: String,
        group: String,
        screenDesc: String,
    ) = InteractionEvent(eventName, eventIntent, eventScope).apply {
        this.screenName = screenName
        this.sectionName = sectionName
        this.productName = group
        this.screenDescription = screenDesc
    }.also {
        analyticService.onInteractionEvent(it)
    }

    fun onCustomerProfileClicked() {
        trackInteraction(
            "link click",
            LinkIntent.NAVIGATIONAL,
            "profile",
            "more",
            "more menu",
            "more menu",
            "more",
        )

        viewModelScope.launch { intentEvents.emit(customerProfileIntentBuilder.createProfileSettingsIntent()) }
    }

    fun onLogoutDialogNegativeClick() {
        signOutDialogState.value = false
        trackInteraction(
            "Logout",
            LinkIntent.CONFIRMATIONAL,
            "Sign Out Dialog No Selected",
            "Sign Out Dialog",
            "more_menu",
            "Logout",
            "more",
        )
    }

    /**
     * The loading flag is cleared and the toast shown only after logout returns normally.
     */
    fun onLogoutDialogPositiveClick() {
        loggingOutState.value = true
        viewModelScope.launch {
            sessionRepository.logout(null)
            loggingOutState.value = false
            MessageHelper.showResourceToast(StringResources.survey_logout_toast_text)
        }
    }

    fun onMenuItemClicked(displayItem: MoreMenuDisplayItem, context: AppCompatActivity?) {
        // Find the menu item by matching the ID (class name) of the display item
        val item = items.firstOrNull { it.javaClass.name == displayItem.id } ?: return
        currentItem = item
        // Items without tracking info are still dispatched, just not tracked.
        item.getTrackingInfo()?.let {
            trackInteraction(
                it.linkName,
                LinkIntent.NAVIGATIONAL,
                it.linkScope,
                it.screenName,
                it.sectionName,
                "more menu",
                it.screenDescription,
            )
        }

        // Sign-out and consent are handled here; any other item builds its own intent, where a
        // thrown exception is logged and a null intent emits nothing.
        when (item) {
            is SignOutMoreMenuItem -> launchSignOut()
            is OneTrustMoreMenuItem -> showMarketingConsent(context)
            else ->
                runCatching { item.createIntent(getApplication()) }
                    .onSuccess { intent -> viewModelScope.launch { intent?.let { intentEvents.emit(it) } } }
                    .onFailure { error -> Log.error("Error creating intent for $item", error) }
        }
    }

    fun trackScreenView(screenName: String, viewType: ViewType) =
        analyticService.onScreenView(
            ScreenViewEvent(viewType).apply {
                this.screenName = screenName
                this.screenDescription = screenName
                this.sectionName = "more menu"
            },
        )

    fun checkNotificationStatus() {
        viewModelScope.launch {
            val permissionRequest = digiMeCapability.syncDigime() as Boolean
            // Sign-out is disabled only when the sync returns false and READ_PHONE_STATE is
            // granted; for example, false plus denied gives true, and true plus granted gives
            // true.
            signOutEnabledState.value =
                permissionRequest ||
                    ContextCompat.checkSelfPermission(
                        getApplication(),
                        android.Manifest.permission.READ_PHONE_STATE,
                    ) != PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onCleared() {
        // Releases the dashboard view held by the shared callback holder so it does not outlive
        // this ViewModel.
        moreMenuDelegate.setCallback(null)
        currentItem = null
        super.onCleared()
    }

    fun initialize(bottomNavOwner: DashboardView) {
        moreMenuDelegate.setCallback(bottomNavOwner)

        // Handles updates of individual items and the list itself
        val mutex = Mutex()
        val displayItems = mutableListOf<MoreMenuDisplayItem>()

        // The profile is read once per initialize call, not observed.
        viewModelScope.launch {
            profileState.value =
                CustomerProfileModel(
                    preferredName = digitalIdRepository.preferredName,
                    userEmail = digitalIdRepository.username,
                )
        }

        // One coroutine per item, each collecting until viewModelScope is cancelled.
        items.forEach { menuItem ->
            viewModelScope.launch {
                menuItem
                    .observeUpdates()
                    .collect { config ->
                        mutex.withLock {
                            val id = menuItem.javaClass.name
                            // Remove existing item with same ID (if any) and add updated/new one
                            displayItems.removeAll { it.id == id }
                            config?.let { displayItems.add(createDisplayItem(it, id, menuItem.getSection())) }

                            // When the feature toggle is disabled, place all items in NONE section
                            val sections =
                                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
                                    // Rows are sorted first so each group keeps position order,
                                    // then sections are ordered by their own position. Example:
                                    // C(position 0, section X at 1), B(1, Y at 0), A(2, X) gives
                                    // {Y: [B], X: [C, A]}.
                                    displayItems
                                        .sortedBy { it.position }
                                        .groupBy { it.section }
                                        .toSortedMap(compareBy { it.position })
                                } else {
                                    // With the toggle off, sections are ignored and every row sits
                                    // in one NONE list ordered by position.
                                    mapOf(MoreMenuItem.Section.NONE to displayItems.sortedBy { it.position })
                                }
                            // The toggle is read on every update, so a change applies at the next
                            // item update.
                            sectionsState.value = sections
                        }
                    }
            }
        }
    }

    /**
     * Also reached from onMenuItemClicked when a SignOutMoreMenuItem is clicked, which records an
     * extra interaction before this one.
     */
    fun launchSignOut() {
        trackInteraction(
            "button click",
            LinkIntent.NAVIGATIONAL,
            "sign out",
            "more",
            "more menu",
            "more menu",
            "more",
        )

        loggingOutState.value = true
        viewModelScope.launch {
            // A redirect emits the survey URL for the view to open without showing the dialog; an
            // unavailable survey opens the confirmation dialog instead. The loading flag is
            // cleared after either branch.
            when (val result = checkSurveyUseCase()) {
                is CheckSurveyUseCase.SurveyCheckResult.SurveyRedirect -> {
                    urlEvents.emit(result.url)
                }

                is CheckSurveyUseCase.SurveyCheckResult.SurveyUnavailable -> {
                    signOutDialogState.value = true
                }
            }

            loggingOutState.value = false
        }
    }

    fun onActivityResult(result: ActivityResult) {
        // Passes the callback holder so the item can reach the dashboard view; nothing happens if
        // no item was clicked since creation or after clearing.
        currentItem?.handleActivityResult(result.resultCode, result.data, moreMenuDelegate)
    }
}

/*
 * Holds the state for a screen that lists the user's devices, exposed as read-only StateFlows for
 * loading, error text, two device lists, a territory flag and a permission flag. load() must be
 * called first to fill them. It reads the phone-state permission when a feature toggle is on, then
 * starts the device fetch and the active-profile lookup as separate coroutines in viewModelScope.
 * Those coroutines run repository calls on backgroundContext and write their results back into the
 * flows. refreshDevices reruns only the device fetch, and the two track methods pass analytics
 * events to the handler.
 */
package com.evletix.mobile.android.platform.settings.device.list

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.profile.model.Device
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DeviceListViewModel(
    private val application: Application,
    private val pingDeviceRepository: SessionRepository,
    private val analyticService: AnalyticEventHandler,
    private val channelProfileRepository: IChannelProfileRepository,
    private val backgroundContext: CoroutineContext
) : AndroidViewModel(application) {
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _preferredDevices: MutableStateFlow<ImmutableList<DisplayedDevice>> =
        MutableStateFlow(persistentListOf())
    val preferredDevices = _preferredDevices.asStateFlow()

    private val _otherDevices: MutableStateFlow<ImmutableList<DisplayedDevice>> =
        MutableStateFlow(persistentListOf())
    val otherDevices = _otherDevices.asStateFlow()

    /**
     * Stays false until an active-profile lookup succeeds, so a failed lookup leaves the screen in
     * its non-SA form.
     */
    private val _isSATerritory = MutableStateFlow(false)
    val isSATerritory = _isSATerritory.asStateFlow()

    /**
     * Starts true, so when the feature toggle is off the screen behaves as if the permission were
     * granted.
     */
    private val _hasPermission = MutableStateFlow(true)
    val hasPermission = _hasPermission.asStateFlow()

    /**
     * Each call starts its own coroutine, so overlapping refreshes can finish in any order and the
     * last one to finish wins. The previous error is cleared before the call.
     */
    private fun fetchDevices() {
        viewModelScope.launch {
            _loading.value = true
            _errorMessage.value = null
            val response = withContext(backgroundContext) {
                pingDeviceRepository.observeSession()
            }
            // Sorting happens before partitioning, so both lists keep newest-first order. For
            // example, A (isTrusted, newest), B (not isTrusted) and C (isTrusted, oldest) give
            // preferred [A, C] and other [B]. On failure both lists keep their previous contents.
            if (response.isSuccess()) {
                val sortedDevices = ((response as SuccessfulResult).data as List<Device>)
                    .sortedByDescending { it.lastLoggedIn }
                // Trusted devices go to the first list, the rest to the second
                val (preferred, other) = sortedDevices
                    .map { DisplayedDevice.create(it, getApplication<Application>(), withTime = false) }
                    .partition { it.isTrusted }
                _preferredDevices.value = preferred.toPersistentList()
                _otherDevices.value = other.toPersistentList()
            } else {
                _errorMessage.value = (response as FailedResult).message
            }
            // This is reached on both branches, so the loading flag is always lowered once the
            // response has been handled.
            _loading.value = false
        }
    }

    /**
     * The flag is written only when the response type is SUCCESS. A missing sbgResponse counts as
     * UNKNOWN_DEFAULT and leaves the earlier value unchanged.
     */
    private fun setIsSATerritory() {
        viewModelScope.launch {
            val territoryKey =
                withContext(backgroundContext) { channelProfileRepository.fetchActiveProfile() }
            val responseType = territoryKey.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (responseType == ResponseType.SUCCESS) {
                _isSATerritory.value = territoryKey.data == BankingTerritoryKey.SBSA
            }
        }
    }

    fun load() {
        // The permission check is synchronous and finishes before either fetch is launched.
        if (FeatureToggler.isEnabled(PlatformFeatures.TRUST_CALL_DEVICE_DETAILS_PERMISSION)) {
            _hasPermission.value = ContextCompat.checkSelfPermission(
                application,
                android.Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        }
        fetchDevices()
        setIsSATerritory()
    }

    /**
     * Leaves the permission and territory flags as they are and reloads only the two device lists.
     */
    fun refreshDevices() {
        fetchDevices()
    }

    fun trackInteraction(
        linkName: String,
        linkIntent: AnalyticEvent.InteractionEvent.LinkIntent,
        screenName: String
    ) {
        // screenDescription reuses the screen name, so both analytics fields carry the same value.
        val event = AnalyticEvent.InteractionEvent(linkName, linkIntent).apply {
            this.screenName = screenName
            screenDescription = screenName
            sectionName
        }
        analyticService.onInteractionEvent(event)
    }

    fun trackScreenView(screenName: String, viewType: AnalyticEvent.ScreenViewEvent.ViewType) {
        val event = AnalyticEvent.ScreenViewEvent(viewType).apply {
            this.screenName = screenName
            screenDescription = screenName
        }
        analyticService.onScreenView(event)
    }
}

/*
 * Backs a device details screen by filling StateFlows that the UI observes through read-only
 * views. loadFromIntent fills them from the session repository, the active channel profile, the
 * user's device list and the `device` extra of the launching Intent. setDevicePreference and
 * unlinkDevice run in viewModelScope and report results as plain strings on eventFlow. Both act on
 * _selectedDeviceId, which only loadFromIntent sets, so loading must finish before either is used.
 * Repository calls wrapped in withContext run on the injected backgroundContext.
 */
package com.evletix.mobile.android.platform.settings.device.devicedetails

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.ScreenViewEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.card.api.CardInvalidator
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobile.android.platform.settings.device.list.DisplayedDevice
import com.evletix.mobileframework.android.callstate.CallStateMonitor
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.portal.PortalContainer
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.communication.portal.PortalCommunication
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.mobileframework.library.profile.model.Device
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.mobileframework.util.PreferencesStore
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the screen state for one selected device; every coroutine it starts uses viewModelScope,
 * and backgroundContext is used only for the repository and logout calls wrapped in withContext.
 */
class DeviceDetailsViewModel(
    application: Application,
    private val pingDeviceRepo: SessionRepository,
    private val deviceInfo: DeviceInteractor,
    private val sessionRepository: SessionProvider,
    private val moduleHandler: ModuleProvider,
    private val tapToPayInvalidator: CardInvalidator,
    private val callStateMonitor: CallStateMonitor,
    private val digitalIdRepository: IDigitalIdRepository,
    private val userRepository: IUserRepository,
    private val analyticService: AnalyticEventHandler,
    private val channelProfileRepository: IChannelProfileRepository,
    private val backgroundContext: CoroutineContext,
) : AndroidViewModel(application) {

    /**
     * Stays empty until loadFromIntent runs, and then holds the matched device's uniqueId as text;
     * preference and unlink calls send this value.
     */
    private var _selectedDeviceId: String = ""

    /**
     * Null until a matching device is loaded; the screen can treat null as not yet known.
     */
    private val _deviceName = MutableStateFlow<String?>(null)
    private val _preferredDeviceName = MutableStateFlow<String?>(null)
    private val _deviceDescription = MutableStateFlow<String?>(null)
    private val _username = MutableStateFlow("")
    private val _isDefaultDevice = MutableStateFlow(false)
    private val _isReachable = MutableStateFlow(false)
    private val _isUnlinkDialogVisible = MutableStateFlow(false)
    /**
     * Has no replay or buffer, so a message emitted while nothing collects eventFlow is dropped
     * rather than delivered later.
     */
    private val _events = MutableSharedFlow<String>()
    private val _isLoading = MutableStateFlow(false)
    private val _isSaving = MutableStateFlow(false)
    /**
     * Set true only after a successful preference save and reset to false on a failed save or
     * failed unlink.
     */
    private val _isPreferenceUpdated = MutableStateFlow(false)
    private val _isSbsaTerritory = MutableStateFlow(false)
    private val _isPreferred = MutableStateFlow(false)
    private val _isCurrentDevice = MutableStateFlow(false)
    private val _hasPhonePermission = MutableStateFlow(false)

    /**
     * These four views stay private and are exposed through the getter functions below instead of
     * properties.
     */
    private val isSbsaTerritory = _isSbsaTerritory.asStateFlow()
    private val isPreferredDevice = _isPreferred.asStateFlow()
    private val isCurrentDevice = _isCurrentDevice.asStateFlow()
    private val hasPhonePermission = _hasPhonePermission.asStateFlow()

    fun getIsPreferredFlow(): StateFlow<Boolean> = isPreferredDevice
    fun getIsSbsaTerritoryFlow(): StateFlow<Boolean> = isSbsaTerritory
    fun getIsCurrentDeviceFlow(): StateFlow<Boolean> = isCurrentDevice
    fun getHasPhonePermissionFlow(): StateFlow<Boolean> = hasPhonePermission

    val deviceNameFlow: StateFlow<String?> = _deviceName.asStateFlow()
    val preferredDeviceNameFlow: StateFlow<String?> = _preferredDeviceName.asStateFlow()
    val deviceDescriptionFlow: StateFlow<String?> = _deviceDescription.asStateFlow()
    val isDefaultDeviceFlow: StateFlow<Boolean> = _isDefaultDevice.asStateFlow()
    val usernameFlow: StateFlow<String> = _username.asStateFlow()
    val isReachableFlow: StateFlow<Boolean> = _isReachable.asStateFlow()
    val isUnlinkDialogVisibleFlow: StateFlow<Boolean> = _isUnlinkDialogVisible.asStateFlow()
    val eventFlow: SharedFlow<String> = _events.asSharedFlow()
    val isLoadingFlow: StateFlow<Boolean> = _isLoading.asStateFlow()
    val isSavingFlow: StateFlow<Boolean> = _isSaving.asStateFlow()
    val isPreferenceUpdatedFlow: StateFlow<Boolean> = _isPreferenceUpdated.asStateFlow()

    /**
     * Loads in a fixed order: reachability, territory, username, then the device list. An early
     * return therefore keeps the values already set and leaves only the device fields at their old
     * values.
     */
    fun loadFromIntent(intent: Intent) {
        viewModelScope.launch {
            _isLoading.value = true
            // The phone permission is read only while this toggle is on, so hasPhonePermission
            // stays false otherwise.
            if (FeatureToggler.isEnabled(PlatformFeatures.TRUST_CALL_DEVICE_DETAILS_PERMISSION)) {
                checkPhonePermission()
            }

            // Any result data that is not a Boolean, including null, counts as unreachable.
            val isReachable = pingDeviceRepo.fetchSession().data as? Boolean ?: false
            _isReachable.value = isReachable
            val territoryResult =
                withContext(backgroundContext) { channelProfileRepository.fetchActiveProfile() }

            // The territory flag changes only on a SUCCESS response, so a missing or failed
            // response keeps its previous value, which starts as false.
            val territoryResponseType = territoryResult.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (territoryResponseType == ResponseType.SUCCESS) {
                _isSbsaTerritory.value = territoryResult.data == BankingTerritoryKey.SBSA
            }

            _username.value = digitalIdRepository.username

            val allDevices = withContext(backgroundContext) { pingDeviceRepo.observeSession() }

            val deviceId = intent.getStringExtra("device")

            // A failed device list or a missing `device` extra ends loading with no device fields
            // filled.
            if (!allDevices.isSuccess() || deviceId == null) {
                _isLoading.value = false
                return@launch
            }

            // This is an unchecked cast; the success data must be a List of Device for the later
            // find to work.
            val devices = (allDevices as SuccessfulResult).data as List<Device>

            // The preferred device name comes from the whole list, so it is shown even when the
            // selected id matches no device.
            refreshPreferredDevice(devices)

            val device = devices.find { it.uniqueIdentifier == deviceId }?.let {
                DisplayedDevice.create(it, getApplication(), true)
            }

            _deviceName.value = device?.name
            _deviceDescription.value = device?.lastSignIn
            // When no device matches, name and description become null, the default and preferred
            // flags become false, and the id becomes the text "null".
            _selectedDeviceId = device?.uniqueId.toString()
            _isDefaultDevice.value = device?.isTrusted ?: false

            _isPreferred.value = device?.isPreferredDevice ?: false
            // Compares the selected id with this phone's own identifier, so it only flags the
            // device the app is running on.
            _isCurrentDevice.value = isTrustedDevice(device?.uniqueId.toString())

            _isLoading.value = false
        }
    }

    /**
     * Sends one interaction event; the same screenName fills both the screen name and the screen
     * description.
     */
    fun trackLinkInteraction(
        linkName: String,
        linkIntent: InteractionEvent.LinkIntent,
        screenName: String,
    ) {
        val event = InteractionEvent(linkName, linkIntent).apply {
            this.screenName = screenName
            this.screenDescription = screenName
        }
        analyticService.onInteractionEvent(event)
    }

    fun trackScreenView(screenName: String, viewType: ScreenViewEvent.ViewType) {
        val event = ScreenViewEvent(viewType).apply {
            this.screenName = screenName
            this.screenDescription = screenName
        }
        analyticService.onScreenView(event)
    }

    /**
     * Updates the switch at once, before the save completes, and keeps isSaving true around the
     * pingDeviceRepo.login call. Each outcome emits exactly one message on eventFlow: a set or
     * unset success text chosen by isPreferred, or the failure message.
     */
    fun setDevicePreference(isPreferred: Boolean) {
        viewModelScope.launch {
            _isPreferred.value = isPreferred
            _isSaving.value = true
            val loginResult = pingDeviceRepo.login(_selectedDeviceId, isPreferred)

            if (loginResult.isSuccess()) {
                _isPreferenceUpdated.value = true
                if (isPreferred) {
                    _events.emit(
                        getApplication<Application>().getString(StringIds.settings_device_details_set_preferred_success_message),
                    )
                } else {
                    _events.emit(
                        getApplication<Application>().getString(StringIds.settings_device_details_de_set_preferred_success_message),
                    )
                }
            } else {
                // revert the optimistic preference change
                _isPreferred.value = !isPreferred
                _isPreferenceUpdated.value = false
                // A result that is not a success is cast to FailedResult, so the repository must
                // return only these two shapes.
                _events.emit((loginResult as FailedResult).message)
            }
            _isSaving.value = false
        }
    }

    /**
     * Gated by the same toggle as the permission check in loadFromIntent, so with the toggle off
     * no device counts as current.
     */
    private fun isTrustedDevice(deviceId: String): Boolean {
        val loginId = deviceInfo.getUniqueIdentifier()
        return FeatureToggler.isEnabled(PlatformFeatures.TRUST_CALL_DEVICE_DETAILS_PERMISSION)
            && (loginId == deviceId)
    }

    /**
     * Public so the screen can read the grant again, for example after the user answers a
     * permission prompt; it only reads the grant and never requests it.
     */
    fun checkPhonePermission() {
        _hasPhonePermission.value = ContextCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.READ_PHONE_STATE,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On failure it emits the message and stops. On success, if the unlinked device is this phone,
     * card data is invalidated and the app logs out. The dialog is then shown and credentials are
     * cleared whichever device was unlinked.
     */
    fun unlinkDevice(context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            val unlinkResult = withContext(backgroundContext) {
                pingDeviceRepo.observeUser(_selectedDeviceId)
            }

            if (!unlinkResult.isSuccess()) {
                _isPreferenceUpdated.value = false
                _events.emit((unlinkResult as FailedResult).message)
                _isLoading.value = false
                return@launch
            }

            if (deviceInfo.getUniqueIdentifier() == _selectedDeviceId) {
                tapToPayInvalidator.invalidate()

                withContext(backgroundContext) {
                    // The caller must pass an Activity, because the cast throws ClassCastException
                    // for any other Context.
                    performLogout(context = context, activity = context as Activity)
                }
            }

            // The dialog flag is raised before credentials are cleared, so the dialog can appear
            // while clearing is still running.
            _isUnlinkDialogVisible.value = true
            withContext(backgroundContext) {
                userRepository.clearSecurityCredentials()
            }

            _isLoading.value = false
        }
    }

    /**
     * Ends the session, resets the device identity, then wipes stored preferences, in that order.
     * When the toggle is on it also looks up the portal module; if the lookup fails, the error is
     * logged and null is used.
     */
    private suspend fun performLogout(context: Context, activity: Activity) {
        sessionRepository.logout(null)
        deviceInfo.resetDevice()

        PreferencesStore(context).clearAll()

        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK)) {
            val portal: PortalContainer? = try {
                moduleHandler.getPortal(PortalCommunication::class.java)
            } catch (e: ItemNotFoundException) {
                Log.error("Failed to get portal: ${PortalCommunication::class.java}", e)
                null
            }
        }
    }

    /**
     * Uses the first device whose preferredPushDevice is set; with none, the preferred name
     * becomes null.
     */
    private fun refreshPreferredDevice(devices: List<Device>) {
        val preferredDevice = devices.find { it.preferredPushDevice }?.let { preferredDevice ->
            DisplayedDevice.create(
                preferredDevice,
                getApplication(),
                false,
            )
        }

        _preferredDeviceName.value = preferredDevice?.name
    }

    /**
     * Only starts callStateMonitor and returns no result.
     */
    fun pingDevice() {
        callStateMonitor.start()
    }

    /**
     * Bolds each word in turn, searching after the previous match. Example: message "Call Ana now"
     * with words "Ana" and "now" gives plain "Call ", bold "Ana", plain " ", bold "now". No tail
     * is added because endIndex is 12, the message length.
     */
    fun highlightWords(message: String, vararg words: String): AnnotatedString {
        var startIndex = 0
        var endIndex = 0

        val builder = AnnotatedString.Builder()

        for (word in words) {
            // Searching from startIndex means words must appear in message order; a word found
            // only earlier in the text is skipped and leaves startIndex unchanged.
            val wordIndex = message.indexOf(word, startIndex)

            if (wordIndex >= 0) {
                endIndex = wordIndex + word.length
                builder.append(message.substring(startIndex, wordIndex))
                builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(message.substring(wordIndex, endIndex))
                }

                startIndex = endIndex
            }
        }

        // When no word matches, endIndex stays 0 and the whole message is appended without bold.
        if (endIndex < message.length) {
            builder.append(message.substring(endIndex))
        }

        return builder.toAnnotatedString()
    }
}

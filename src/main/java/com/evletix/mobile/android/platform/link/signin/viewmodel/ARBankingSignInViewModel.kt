package com.evletix.mobile.android.platform.link.signin.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.EventBuilder
import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.link.controller.LinkProductsController
import com.evletix.mobile.common.android.DrawableIds
import com.evletix.mobile.common.android.enums.SignInType
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.contacts.IContactsRepository
import com.evletix.mobileframework.library.security.IAuthenticationRepository
import com.evletix.model.framework.cms.contactdetails.services.requestresponse.ContactDetailsResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritory
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for the banking sign-in screen used to link or verify banking profiles.
 *
 * @param application Application context for accessing localized strings and resources.
 * @property channelProfileRepository Repository for channel profile operations.
 * @property authenticationRepository Repository for user authentication operations.
 * @property contactsRepository Repository for contact details.
 * @property ioContext Coroutine context for IO operations.
 */

class ARBankingSignInViewModel(
    application: Application,
    private val channelProfileRepository: IChannelProfileRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val contactsRepository: IContactsRepository,
    private val ioContext: CoroutineContext,
) : AndroidViewModel(application) {

    /**
     * Starts as UNKNOWN_DEFAULT, for which resolveHeading and getFooterLinkUrl both give an empty
     * string.
     */
    private val territoryKey = mutableStateOf(BankingTerritoryKey.UNKNOWN_DEFAULT)
    private val username = mutableStateOf("")
    private var usernameError = mutableStateOf<String?>(null)
    private val password = mutableStateOf("")
    private var passwordError = mutableStateOf<String?>(null)
    private val title = mutableStateOf("")
    private val buttonText = mutableStateOf("")
    private val heading = mutableStateOf("")
    private val footer = mutableStateOf(AnnotatedString(""))

    private val iconResId = mutableStateOf(DrawableIds.delete)
    private val linkAccounts = mutableStateOf(true)
    private var signInType: SignInType = SignInType.LINK_ACCOUNTS
    private val helpNumberState = MutableStateFlow("")

    private val loadingState = MutableStateFlow(false)
    private val initState = MutableStateFlow(false)
    /**
     * Built with no replay and no buffer, so an emit with no active collector returns at once and
     * the message is dropped; the UI must be collecting before an error or navigation event fires.
     */
    private val errorEvents: MutableSharedFlow<String> = MutableSharedFlow()
    private val navigationEvents: MutableSharedFlow<LinkProductsController.EVENT> = MutableSharedFlow()
    private val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    private val initializing: StateFlow<Boolean> = initState.asStateFlow()
    private val errors: SharedFlow<String> = errorEvents.asSharedFlow()
    private val navigation: SharedFlow<LinkProductsController.EVENT> = navigationEvents.asSharedFlow()
    private val helpNumber: StateFlow<String> = helpNumberState.asStateFlow()
    private var isExistingProfile = false

    /**
     * Returns the heading string based on the given [BankingTerritoryKey].
     *
     * @param key The territory key representing the selected banking territory.
     * @return The localized heading string.
     */
    private fun resolveHeading(key: BankingTerritoryKey) = when (key) {
        BankingTerritoryKey.SBNAM -> getApplication<Application>().getString(StringIds.banking_namibia_heading)
        BankingTerritoryKey.SBBWA -> getApplication<Application>().getString(StringIds.banking_botswana_heading)
        BankingTerritoryKey.SBUGA -> getApplication<Application>().getString(StringIds.banking_uganda_heading)
        BankingTerritoryKey.SBGHA -> getApplication<Application>().getString(StringIds.banking_ghana_heading)
        BankingTerritoryKey.SBSWZ -> getApplication<Application>().getString(StringIds.banking_swaziland_heading)
        BankingTerritoryKey.SBTZA -> getApplication<Application>().getString(StringIds.banking_tanzania_heading)
        BankingTerritoryKey.SBZMB -> getApplication<Application>().getString(StringIds.banking_zambia_heading)
        BankingTerritoryKey.SBZWE -> getApplication<Application>().getString(StringIds.banking_zimbabwe_heading)
        BankingTerritoryKey.SBLSO -> getApplication<Application>().getString(StringIds.banking_lesotho_heading)
        BankingTerritoryKey.SBMWI -> getApplication<Application>().getString(StringIds.banking_malawi_heading)
        else -> ""
    }

    /**
     * handle validation request
     *
     * Handle validation of account details.
     *
     * On validation success, either:
     *  - Authenticates the user (if this is not an existing profile and the response data is true), or
     *  - Creates a new channel profile otherwise.
     *
     * Emits errors on failure and manages loading state accordingly.
     *
     * @param username The entered username.
     * @param password The entered password.
     * @param key The selected territory key (e.g., SBNAM, SBUGA).
     */
    private fun handleValidationRequest(username: String, password: String, key: BankingTerritoryKey) {
        viewModelScope.launch {
            // On success loadingState stays true here; authenticateUser or createNewChannelProfile
            // clears it on every outcome, so each new branch added to those must also reset it.
            loadingState.value = true
            val channelProfileResponse = withContext(ioContext) { channelProfileRepository.fetchAllChannelProfiles() }
            // A missing response counts as UNKNOWN_DEFAULT, so it takes the error branch like any
            // non-success type.
            when (channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> {
                    // The cast on data runs only when isExistingProfile is false, because && stops
                    // early, so an existing profile never needs a Boolean payload and always goes
                    // to createNewChannelProfile.
                    return@launch if (!isExistingProfile && channelProfileResponse.data as Boolean) {
                        authenticateUser(username, password, key)
                    } else {
                        createNewChannelProfile(username, password)
                    }
                }

                else -> {
                    errorEvents.emit(channelProfileResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                    loadingState.value = false
                }
            }
        }
    }

    /**
     * setTerritoryKey
     *
     * Sets a new BankingTerritoryKey.
     *
     * @param key The selected banking territory key.
     */
    private fun setTerritoryKey(key: BankingTerritoryKey) {
        territoryKey.value = key
    }

    /**
     * sets help number
     *
     * Fetches the help number from contact details for the given territory key.
     * Updates state with the number or emits an error on failure.
     *
     * @param key The selected territory's key used to fetch help number.
     */
    private fun setHelpNumber(key: BankingTerritoryKey) {
        viewModelScope.launch(ioContext) {
            val contactDetailsResponse = contactsRepository.getContactDetails(key)
            val responseType = contactDetailsResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // The not-empty check on bankingNeedHelpNumber makes first() and the !! below safe.
            if (responseType == ResponseType.SUCCESS &&
                !(contactDetailsResponse.data as ContactDetailsResponse).bankingNeedHelpNumber.isNullOrEmpty()
            ) {
                val number = (contactDetailsResponse.data as ContactDetailsResponse).bankingNeedHelpNumber!!
                // Takes the first help entry and the last of its contact details; if that list is
                // null or empty, or its localNumber is empty, the help number keeps its old value
                // and no error is emitted.
                val callNumber = number.first().contactDetails?.lastOrNull()?.localNumber
                if (!callNumber.isNullOrEmpty()) {
                    helpNumberState.value = callNumber
                }
            } else {
                errorEvents.emit(contactDetailsResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
            }
            // Cleared once the lookup finishes, whether a number was found, skipped or an error
            // was emitted.
            initState.value = false
        }
    }

    /**
     * Refreshes value of [linkAccounts] flag for UI state.
     */
    private fun refreshLinkAccounts() {
        // True only for LINK_ACCOUNTS; VERIFY_ACCOUNTS and any other type give false.
        linkAccounts.value = signInType == SignInType.LINK_ACCOUNTS
    }

    /**
     * Builds and assigns the annotated footer text with a bold span over characters 16 to 32.
     * Uses localized [StringIds.banking_footer] to create formatted content.
     */
    private fun buildFooter() {
        footer.value = buildAnnotatedString {
            val text = getApplication<Application>().getString(StringIds.banking_footer)
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), 16, 32)
            append(text)
        }
    }

    /**
     * Creates a new channel profile for the current territory key.
     *
     * Emits error if the operation fails, otherwise proceeds to authenticate the user
     * with the provided credentials.
     *
     * @param username The username entered by the user.
     * @param password The password entered by the user.
     */
    private fun createNewChannelProfile(username: String, password: String) {
        viewModelScope.launch {
            // Only the response type of this lookup is checked; its data is not read before
            // authenticating.
            val channelProfileResponse = withContext(ioContext) { channelProfileRepository.fetchChannelProfilesByTerritory(territoryKey.value) }
            when (channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> {
                    // Uses the key held now, not a value captured when submit ran.
                    authenticateUser(username, password, territoryKey.value)
                }

                else -> {
                    errorEvents.emit(channelProfileResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                    loadingState.value = false
                }
            }
        }
    }

    private fun getTerritoryKeyInternal(): BankingTerritoryKey = territoryKey.value

    /**
     * Returns the footer link URL based on the selected territory key.
     *
     * @return A string containing the appropriate footer link URL.
     */
    private fun getFooterLinkUrl() = when (territoryKey.value) {
        BankingTerritoryKey.SBNAM -> getApplication<Application>().getString(StringIds.banking_footer_link_url_namibia)
        BankingTerritoryKey.SBBWA -> getApplication<Application>().getString(StringIds.banking_footer_link_url_botswana)
        BankingTerritoryKey.SBUGA -> getApplication<Application>().getString(StringIds.banking_footer_link_url_uganda)
        BankingTerritoryKey.SBGHA -> getApplication<Application>().getString(StringIds.banking_footer_link_url_ghana)
        BankingTerritoryKey.SBSWZ -> getApplication<Application>().getString(StringIds.banking_footer_link_url_swaziland)
        BankingTerritoryKey.SBTZA -> getApplication<Application>().getString(StringIds.banking_footer_link_url_tanzania)
        BankingTerritoryKey.SBZMB -> getApplication<Application>().getString(StringIds.banking_footer_link_url_zambia)
        BankingTerritoryKey.SBZWE -> getApplication<Application>().getString(StringIds.banking_footer_link_url_zimbabwe)
        BankingTerritoryKey.SBLSO -> getApplication<Application>().getString(StringIds.banking_footer_link_url_lesotho)
        BankingTerritoryKey.SBMWI -> getApplication<Application>().getString(StringIds.banking_footer_link_url_malawi)
        else -> ""
    }

    /**
     * Authenticates the user with the provided credentials and territory.
     *
     * Retrieves the active profile ID, then uses it along with the
     * provided username, password, and territory to authenticate.
     *
     * On success, navigates to the next screen. On failure, emits error and stops loading.
     *
     * @param username The entered username.
     * @param password The entered password.
     * @param key The current banking territory.
     */
    private fun authenticateUser(username: String, password: String, key: BankingTerritoryKey) {
        viewModelScope.launch {
            val profileIdResponse = withContext(ioContext) { channelProfileRepository.getActiveProfileId() }
            // Any type other than SUCCESS, including a null response, stops here before the
            // credentials are sent.
            if (profileIdResponse.response?.responseType != ResponseType.SUCCESS) {
                // When the response has no message, the generic something-went-wrong string is
                // shown instead.
                errorEvents.emit(profileIdResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                loadingState.value = false
                return@launch
            }
            val authenticationResponse = withContext(ioContext) {
                authenticationRepository.authenticateUser(
                    username,
                    password,
                    key,
                    profileIdResponse.data as String,
                )
            }!!
            if (authenticationResponse.response?.responseType != ResponseType.SUCCESS) {
                errorEvents.emit(authenticationResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                loadingState.value = false
            } else {
                // Navigation is emitted before loading is cleared, so the next screen is requested
                // while the spinner is still showing.
                navigationEvents.emit(LinkProductsController.EVENT.NEXT)
                loadingState.value = false
            }
        }
    }

    fun getIconResId(): Int = iconResId.value
    fun getFooter() = footer.value
    fun getNavigation() = navigation
    fun getHelpNumber() = helpNumber
    fun getPassword(): String = password.value
    fun getPasswordError(): String? = passwordError.value
    fun getHeading(): String = heading.value
    fun getTitle(): String = title.value
    fun getUsername(): String = username.value
    fun getUsernameError(): String? = usernameError.value
    fun isLinkAccounts() = linkAccounts.value
    fun getButtonText(): String = buttonText.value
    fun getErrors(): SharedFlow<String> = errors
    fun getInitializing(): StateFlow<Boolean> = initializing
    fun getLoading(): StateFlow<Boolean> = loading
    fun getFooterLinkIntent() = Intent(Intent.ACTION_VIEW, Uri.parse(getFooterLinkUrl()))

    /** Initializes the view model with required parameters based on the selected territory. */
    fun init(signInType: SignInType, territory: BankingTerritory?, existingProfile: Boolean) {
        initState.value = true
        // Stored before anything else because submit, refreshLinkAccounts and updateHeading all
        // branch on it.
        this.signInType = signInType
        this.isExistingProfile = existingProfile
        viewModelScope.launch {
            val activeProfileResponse = withContext(ioContext) { channelProfileRepository.fetchActiveProfile() }
            when (activeProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> {
                    val activeKey = activeProfileResponse.data as BankingTerritoryKey

                    // Verify mode ignores the territory argument and uses the active profile's
                    // key; link mode takes the passed territory, and a null territory leaves the
                    // key as it was, UNKNOWN_DEFAULT on first use.
                    if (signInType == SignInType.VERIFY_ACCOUNTS) {
                        setTerritoryKey(activeKey)
                        buttonText.value = getApplication<Application>().getString(StringIds.banking_revalidate_validate_button)

                        iconResId.value = DrawableIds.delete
                        title.value = getApplication<Application>().getString(StringIds.whitelabel_login_verify_screen_title)
                    } else {
                        territory?.let { setTerritoryKey(it.territoryKey) }
                        buttonText.value = getApplication<Application>().getString(StringIds.banking_revalidate_add_button)
                        iconResId.value = DrawableResourceIds.icn_form_fill_primary
                        title.value = getApplication<Application>().getString(StringIds.whitelabel_login_linkcard_title)
                    }

                    // Runs after the key is set in either branch, so the help number is looked up
                    // for the key just chosen.
                    setHelpNumber(territoryKey.value)
                    updateHeading()
                }

                else -> {
                    errorEvents.emit(activeProfileResponse.response?.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                    initState.value = false
                }
            }
        }
        buildFooter()
        updateHeading()
        refreshLinkAccounts()
    }

    /**
     * Updates the UI heading based on the current [SignInType] and [BankingTerritoryKey].
     *
     * Logic:
     * - For [SignInType.LINK_ACCOUNTS]:
     *     - Clears the heading for [BankingTerritoryKey.SBSA],
     *       [BankingTerritoryKey.SBOG], or if territory is unknown.
     *     - Resolves and assigns the heading for all other territory keys.
     *
     * - For other [SignInType]s:
     *     - Resolves headings only for specific supported territories:
     *       [BankingTerritoryKey.SBNAM], [BankingTerritoryKey.SBBWA],
     *       [BankingTerritoryKey.SBUGA], and [BankingTerritoryKey.SBGHA].
     *     - For unsupported keys, clears the heading.
     */
    private fun updateHeading() {
        heading.value = if (signInType == SignInType.LINK_ACCOUNTS) {
            when (territoryKey.value) {
                // SBSA and SBOG are cleared explicitly; resolveHeading would give an empty string
                // for them anyway, as for any key outside its ten cases.
                BankingTerritoryKey.SBSA, BankingTerritoryKey.SBOG, BankingTerritoryKey.UNKNOWN_DEFAULT -> ""
                else -> resolveHeading(territoryKey.value)
            }
        } else {
            when (territoryKey.value) {
                // Outside link mode only these four territories get a heading, even though
                // resolveHeading knows ten.
                BankingTerritoryKey.SBNAM, BankingTerritoryKey.SBBWA,
                BankingTerritoryKey.SBUGA, BankingTerritoryKey.SBGHA,
                -> resolveHeading(territoryKey.value)
                else -> ""
            }
        }
    }

    fun setPassword(value: String) {
        password.value = value
    }

    fun setUsername(value: String) {
        username.value = value
    }

    /**
     * Validates the entered credentials and, when both are present,
     * starts the link or verify flow depending on the [SignInType].
     */
    fun submit() {
        // Both errors are set before checking either, so the two fields can show messages at once.
        // Only an empty string fails; whitespace-only input passes.
        usernameError.value =
            if (username.value.isEmpty()) getApplication<Application>().getString(StringIds.banking_validation_error_username) else null
        passwordError.value =
            if (password.value.isEmpty()) getApplication<Application>().getString(StringIds.banking_validation_error_password) else null
        if (usernameError.value == null && passwordError.value == null) {
            if (signInType == SignInType.LINK_ACCOUNTS) {
                // Linking first checks the channel profiles and may go through
                // createNewChannelProfile; every other sign-in type authenticates directly.
                handleValidationRequest(username.value, password.value, territoryKey.value)
            } else {
                authenticateUser(username.value, password.value, territoryKey.value)
            }
        }
    }

    companion object {
        /**
         * Every event here shares the same three-part screen identity; only the action or event
         * type differs.
         */
        fun addProfileClickEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createUserInteractionEvent("click", "add")

        fun screenViewEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createViewScreenEvent()

        fun noAccountClickEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createUserInteractionEvent("click", "doNotHaveIBAccount")

        fun callForHelpEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createUserInteractionEvent("clickToCall", "callForHelp")

        fun backClickEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createUserInteractionEvent("click", "back")

        fun successEvent() = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .createCustomEvent("linkExistingProfile", CustomResultStatus.SUCCESS, null)

        fun systemErrorEvent(message: String) = EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials")
            .withParams(
                hashMapOf(
                    "e.systemerror" to "1",
                    "v.systemErrorType" to String.format("%s|%s", message, "noserviceurl"),
                )
            ).createCustomEvent("linkExistingProfile", CustomResultStatus.ERROR, null)
    }
}

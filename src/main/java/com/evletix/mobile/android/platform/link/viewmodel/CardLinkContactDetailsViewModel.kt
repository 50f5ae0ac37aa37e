/*
 * ViewModel that gathers a customer's email and phone contact options and then links a card to a
 * profile using the contact the user picks. updateContactDetails stores the card number, profile
 * id and flags, and publishes the email and phone lists; it must run before linkCard, or empty
 * strings are submitted. linkCard runs on viewModelScope and moves slow calls onto
 * backgroundContext. It may first create a dashboard, then submits the link, may then link home
 * loan tiles, and finally posts a navigation intent. Loading and error state reach the screen only
 * through the exposed LiveData.
 */
package com.evletix.mobile.android.platform.link.viewmodel

import android.app.Application
import android.content.Intent
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.platform.link.interactor.LinkSubmitInteractor
import com.evletix.mobile.common.android.container.publicapi.portal.homeloan.IHomeLoanPortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import com.evletix.securitygateway.models.ContactDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardLinkContactDetailsViewModel(
    application: Application,
    private val channelProfileRepository: IChannelProfileRepository,
    private val linkCardRepoInteractor: LinkSubmitInteractor,
    private val moduleHandler: ModuleProvider,
    private val backgroundContext: CoroutineContext
) : AndroidViewModel(application) {

    private var dashboardRequired = false
    private var homeloanTilesEnabled = false
    private var cardNumber: String = ""
    private var profileId: String = ""

    /**
     * Keys are the formatted numbers shown to the user and values are the raw entries they came
     * from, so linkCard can turn a picked display string back into the raw value. Two raw entries
     * that format alike leave only the later one.
     */
    private val phoneNumberMap = hashMapOf<String, String>()

    private val _emails = MutableLiveData<List<String>>()
    private val _phones = MutableLiveData<Collection<String>>()
    private val _errors = MutableLiveData<LiveEvent<String>>()
    private val _navigationIntent = MutableLiveData<LiveEvent<Intent>>()
    private val _loading = MutableLiveData<Boolean>()

    val navigationIntent: LiveData<LiveEvent<Intent>>
        get() = _navigationIntent

    val loading: LiveData<Boolean>
        get() = _loading

    val phones: LiveData<Collection<String>>
        get() = _phones

    val emails: LiveData<List<String>>
        get() = _emails

    val errors: LiveData<LiveEvent<String>>
        get() = _errors

    /**
     * A null contactDetails leaves the published lists as they were, while null card or profile
     * ids are stored as empty strings.
     */
    fun updateContactDetails(
        contactDetails: ContactDetails?,
        cardNumber: String?,
        profileId: String?,
        dashboardRequired: Boolean,
        homeloanTilesEnabled: Boolean
    ) {
        contactDetails?.let {
            populateEmails(it)
            populatePhones(it)
        }

        this.cardNumber = cardNumber.orEmpty()
        this.profileId = profileId.orEmpty()
        this.dashboardRequired = dashboardRequired
        this.homeloanTilesEnabled = homeloanTilesEnabled
    }

    fun linkCard(
        phoneNumber: String?,
        otpContactDetail: String?
    ) {
        // viewModelScope runs on the main thread, so the LiveData values below can be set
        // directly; background work is moved off it by withContext.
        viewModelScope.launch {
            // Show in progress bar for launch phase:
            _loading.value = true

            // If the dashboard step fails, nothing is submitted. A missing response type counts as
            // failure through UNKNOWN_DEFAULT, and a missing message is posted as an empty error.
            maybeCreateDashboard().also { result ->
                if ((result.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) != ResponseType.SUCCESS) {
                    _loading.value = false
                    _errors.value = LiveEvent(result.sbgResponse?.message ?: "")

                    return@launch
                }
            }

            // A picked phone takes precedence over otpContactDetail. A phone string not found in
            // phoneNumberMap is submitted as an empty contact.
            val contact = if (phoneNumber != null) {
                phoneNumberMap[phoneNumber] ?: ""
            } else {
                otpContactDetail ?: ""
            }

            linkCardRepoInteractor.submit(cardNumber, profileId, contact).let { it as ServiceResponse<*> }.also { result ->
                // Hide progress now that we have a result:
                _loading.value = false

                if ((result.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) != ResponseType.SUCCESS) {
                    // A user-cancelled OTP ends the flow silently; loading was already cleared
                    // above.
                    if (!result.sbgResponse.isOtpCancelled()) {
                        _errors.value = LiveEvent(result.sbgResponse?.message ?: "")
                    }
                    return@launch
                }
            }

            // This runs only after a successful link. Its result is not checked, so navigation
            // below happens either way.
            if (homeloanTilesEnabled) {
                linkHomeloanTiles()
            }

            // If no HOME action intent is available, the flow ends without navigating.
            moduleHandler.getActionIntent(LoginActionType.HOME)?.let {
                _navigationIntent.value = LiveEvent(it)
            }
        }
    }

    /**
     * Input is "countryCode|number". For example, "27|0821234567" has a 10-character subscriber
     * part, so its first digit is dropped, giving "+27821234567" before formatting. Without a '|',
     * substringBefore yields "" and substringAfter yields the whole string, so "0821234567" stays
     * unchanged with no '+'. If formatNumber returns null, the unformatted string is used.
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        val countryCode = phoneNumber.substringBefore('|', "")

        val link = StringBuilder().apply {
            if (countryCode.isNotEmpty()) {
                append('+').append(countryCode)
            }
        }

        phoneNumber.substringAfter('|').also { subcriberIdentity ->
            if ((countryCode == "27") && (subcriberIdentity.length == 10)) {
                link.append(subcriberIdentity.drop(1))
            } else {
                link.append(subcriberIdentity)
            }
        }

        return PhoneNumberUtils.formatNumber(link.toString(), countryCode) ?: link.toString()
    }

    private fun populatePhones(contactDetails: ContactDetails) {
        // List order follows the "PHONE" entries, and each formatted value is recorded in
        // phoneNumberMap as a side effect of the map.
        contactDetails.contactDetails?.get("PHONE")?.toList()?.map { phone ->
            formatPhoneNumber(phone).also { formatted ->
                phoneNumberMap.put(formatted, phone)
            }
        }?.let {
            _phones.value = it
        }
    }

    private fun populateEmails(contactDetails: ContactDetails) {
        contactDetails.contactDetails?.get("EMAIL")?.let {
            _emails.value = it
        }
    }

    /**
     * Both the code and the FLOW_CODE type must match; a FLOW_CODE response with any other code is
     * still shown as an error.
     */
    private fun SBGResponseExtended.isOtpCancelled(): Boolean {
        return "CANCEL_OTP" == code && ResponseType.FLOW_CODE == responseType
    }

    /**
     * Both payloads are cast directly, so a payload of another type fails the cast instead of
     * being skipped.
     */
    private suspend fun linkHomeloanTiles() = withContext(backgroundContext) {
        val principalId =
            channelProfileRepository.fetchProfilesByPrincipalKey(SystemPrincipalKey.SBSA_BANKING).getPayload() as SystemPrincipalIdentifier
        val channelProfileId =
            channelProfileRepository.getActiveProfileId().getPayload() as String

        (moduleHandler.getPortal(IHomeLoanPortal::class.java) as IHomeLoanPortal)
            .linkHomeProduct(principalId, channelProfileId, null, null, null)
    }

    /**
     * When no dashboard is needed, a synthetic SUCCESS response is returned so linkCard's failure
     * check passes. After a successful fetch, dashboardRequired is cleared so a retried linkCard
     * does not fetch again.
     */
    private suspend fun maybeCreateDashboard() = withContext(backgroundContext) {
        if (!dashboardRequired)
            ServiceResponse<Any>(ResponseType.SUCCESS)
        else {
            channelProfileRepository.fetchChannelProfilesByTerritory(BankingTerritoryKey.SBSA).also { result ->
                if ((result.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
                    val dashboardId = result.getPayload() as String?

                    // Remember not to do this again:
                    dashboardRequired = false
                }
            }
        }
    }
}

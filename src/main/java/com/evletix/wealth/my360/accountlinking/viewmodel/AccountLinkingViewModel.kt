/*
 * Runs account-linking repository calls on viewModelScope and reports each outcome through
 * one-shot live data that the view observes. Each method waits for its repository call and treats
 * a missing response type as UNKNOWN_DEFAULT. It then posts to either a success stream or a
 * failure stream. countryCode must be assigned before linkAccount runs.
 */
package com.evletix.wealth.my360.accountlinking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.wealth.my360.accountlinking.repository.AccountLinkingRepository
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import kotlinx.coroutines.launch

class AccountLinkingViewModel(private val accountLinkingRepository: AccountLinkingRepository) : ViewModel() {

    /**
     * Read inside the linkAccount coroutine, so leaving it unset throws
     * UninitializedPropertyAccessException there rather than at the call.
     */
    lateinit var countryCode: String

    // Both link results carry the response message
    private val linkSuccess = SingleEventLiveData<String?>()
    val linkSuccessData: SingleEventLiveData<String?> get() = linkSuccess

    /**
     * Receives the message of every non-SUCCESS link, including a null message when the response
     * itself is null.
     */
    private val linkResult = SingleEventLiveData<String?>()
    val linkResultData: SingleEventLiveData<String?> get() = linkResult

    private val existingClientStatus = SingleEventLiveData<Boolean>()
    val existingClientStatusData: SingleEventLiveData<Boolean> get() = existingClientStatus
    private val channelProfileIdLive = SingleEventLiveData<String?>()
    private val profileNotFoundLive = SingleEventLiveData<Boolean>()

    val channelProfileIdData: SingleEventLiveData<String?>
        get() = channelProfileIdLive

    val profileNotFoundData: SingleEventLiveData<Boolean>
        get() = profileNotFoundLive

    fun linkAccount(code: String?, allowLinkBusinessAccounts: Boolean) {

        viewModelScope.launch {

            val serviceResponse = accountLinkingRepository.linkAccount(code, countryCode, allowLinkBusinessAccounts )
            // A null response or a null response type falls back to UNKNOWN_DEFAULT, which always
            // takes the failure branch.
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (responseType == ResponseType.SUCCESS) {
                linkSuccess.postValue(serviceResponse.response?.message)

            } else {
                linkResult.postValue(serviceResponse.response?.message)
            }
        }
    }


    fun linkExistingClient(
        channelProfileId: String,
        idNumber: String,
        territory: String
    ) {

        viewModelScope.launch {

            val serviceResponse = accountLinkingRepository.linkExistingClient(channelProfileId,idNumber,territory)
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // Only SUCCESS posts true; every other type, including the UNKNOWN_DEFAULT fallback,
            // posts false.
            if (responseType == ResponseType.SUCCESS) {
                existingClientStatus.postValue(true)
            } else {
                  existingClientStatus.postValue(false)
            }
        }
    }

    fun getChannelProfileId(channelProfileRepository: IChannelProfileRepository) {

        viewModelScope.launch {

            val serviceResponse = accountLinkingRepository.getChannelProfiles(channelProfileRepository)
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT

            // An unchecked cast: null data stays null and sends the flow to profileNotFound, even
            // when the response type is SUCCESS.
            val channelProfiles = serviceResponse.data as List<ChannelProfile>?
            if (responseType == ResponseType.SUCCESS && channelProfiles != null) {
                // Takes the first profile with the SBSA territory key. If no profile matches, a
                // null id is posted to channelProfileIdData rather than to profileNotFoundData, so
                // observers must handle null.
                val selected = channelProfiles.firstOrNull {
                    it.bankingTerritoryKey == BankingTerritoryKey.SBSA
                }
                val profileId = selected?.profileId
                channelProfileIdLive.postValue(profileId)
            } else {
                profileNotFoundLive.postValue(true)
            }
        }
    }
}

/*
 * Drives ID verification for robo entry and links the resulting identifier to a channel profile.
 * verifyIdNumber runs the repository call on the injected IO context and posts either a
 * (profileId, identifier) pair or an SBGException. The success pair has the same shape that
 * linkIdentifierToProfile takes, so the view can pass it straight on. Both profile helpers read
 * the default channel profile list from the repository passed in on each call.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.roboentryinbanking.repo.CaptureIdRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CaptureViewModel(
    private val captureIdRepository: CaptureIdRepository,
    private val ioContext: CoroutineContext,
) : ViewModel() {

    private val tag = CaptureViewModel::class.java.simpleName
    val successLiveData = SingleEventLiveData<Pair<String, SystemPrincipalIdentifier?>>()
    val errorLiveData = SingleEventLiveData<SBGException>()

    /**
     * Returns the name of the first profile, in list order, whose territory is SBSA, or null when
     * the list is null or holds no such profile.
     */
    fun findSbsaProfileName(channelProfileRepository: ChannelProfileRepositoryImpl): String? {
        val profileRepository = channelProfileRepository.fetchDefaultChannelProfile()

        (profileRepository.data as List<ChannelProfile>?)?.forEach {
            if (it.bankingTerritoryKey == BankingTerritoryKey.SBSA) {
                return it.profileName
            }
        }
        return null
    }

    fun linkIdentifierToProfile(channelProfileRepository: ChannelProfileRepositoryImpl, data: Pair<String, SystemPrincipalIdentifier?>) {
        val profileRepository = channelProfileRepository.fetchDefaultChannelProfile()
        // Picks the first profile whose id equals the pair's first element; if none matches,
        // nothing is stored below.
        val profile = (profileRepository.data as List<ChannelProfile>?)?.firstOrNull { it.profileId == data.first }
        val profileList = profile?.systemPrincipalIdentifiers
        // A null identifier leaves the profile untouched.
        if (data.second != null) {
            // Builds a new list of the existing identifiers plus the new one, then writes the
            // profile back. For example, two stored identifiers become three.
            val list: MutableList<SystemPrincipalIdentifier> = mutableListOf()
            if (profileList != null) {
                list.addAll(profileList)
            }
            list.add(data.second!!)
            profile?.systemPrincipalIdentifiers = list
            if (profile != null) channelProfileRepository.updateChannelProfile(profile)
        }
    }

    fun verifyIdNumber(idNumber: String, profileId: String, digitalId: String, logger: ILogger) {
        viewModelScope.launch {
            // postValue is used because these posts happen inside withContext(ioContext), which
            // need not be the main thread.
            withContext(ioContext) {
                try {
                    val result = captureIdRepository.verifyIdNumber(idNumber, profileId, digitalId)
                    if (result == null) {
                        errorLiveData.postValue(SBGException())
                    }
                    if (result != null &&
                        (result.data as LinkWealthProductResponse?)?.systemPrincipalIdentifier != null) {
                        successLiveData.postValue(Pair(profileId, (result.data as LinkWealthProductResponse?)?.systemPrincipalIdentifier))
                    } else {
                        errorLiveData.postValue(SBGException())
                    }
                } catch (e: SBGException) {
                    logger.error(tag, e.message, e)
                    errorLiveData.postValue(e)
                }
            }
        }
    }
}

/*
 * Sets the banking territory on the active channel profile. In the background it fetches the
 * default channel profiles and finds the one whose profileId equals activeProfileId. It then
 * assigns the new key and saves that profile through updateChannelProfile. A failed result passes
 * its message to listener.onFailure, and a successful one just dismisses via onDismiss.
 */
package com.evletix.mobile.android.platform.link.task

import com.evletix.mobile.android.platform.link.LinkCallback
import com.evletix.mobileframework.android.communication.DetachableResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

class SetBankingTerritoryTask(
    viewModel: ViewModelBase,
    private val activeProfileId: String,
    private val bankingTerritoryKey: BankingTerritoryKey,
    private val listener: LinkCallback,
    private val channelProfileRepository: IChannelProfileRepository
) :
    DetachableResponseTask(viewModel) {

    override fun onError(result: ServiceResponse<*>) {
        listener.onFailure(result.sbgResponse.message)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        listener.onDismiss()
    }

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        val channelProfileList = channelProfileRepository.fetchDefaultChannelProfile()
        if (channelProfileList.sbgResponse.responseType == ResponseType.SUCCESS) {
            val channelProfile =
                (channelProfileList.data as List<ChannelProfile>).firstOrNull { it.profileId == activeProfileId }
            return when (channelProfile) {
                null -> {
                    Log.error(
                        SetBankingTerritoryTask::class.java.simpleName,
                        "Channel ProfileNot Found: $activeProfileId"
                    )
                    // Logs the missing profile and returns an empty ServiceResponse with no data
                    // or explicit response type.
                    ServiceResponse<Any>()
                }
                else -> {
                    channelProfile.bankingTerritoryKey = bankingTerritoryKey
                    // The profile is changed in memory first, then the update's own response is
                    // returned as the task result.
                    channelProfileRepository.updateChannelProfile(channelProfile)
                }
            }
        }
        // Reached only when the profile fetch did not succeed, because both branches of the when
        // above return.
        Log.error(SetBankingTerritoryTask::class.java.simpleName, "Failed to retrieve ChannelProfile List")
        return ServiceResponse<Any>()
    }


}

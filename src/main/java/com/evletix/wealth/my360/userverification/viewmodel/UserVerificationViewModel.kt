/*
 * Background task that clears the active channel profile, fetches the default channel profiles and
 * collects all their system principal identifiers. doInBackground builds a ServiceResponse that
 * pairs the fetch's response type with the identifier list. onSuccess searches that list for the
 * first WI identifier and reports it to the LinkStatusListener. When none is found, onError
 * chooses the callback from the response type and showInlineMessage.
 */
package com.evletix.wealth.my360.userverification.viewmodel

import com.evletix.mobileframework.android.communication.DetachableResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.model.ChannelProfile
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import com.evletix.wealth.my360.userverification.view.LinkStatusListener

class UserVerificationViewModel(
    viewModel: ViewModelBase,
    private val verificationView: LinkStatusListener,
    private val channelProfileRepository: IChannelProfileRepository,
    private val showInlineMessage: Boolean
) : DetachableResponseTask(viewModel) {

    private fun buildResult(): ServiceResponse<*> {
        channelProfileRepository.clearActiveProfile()
        val pair = collectPrincipalIdentifiers()
        // The fetch's response type goes into SBGResponseExtended, and the flattened identifier
        // list becomes the response data.
        return ServiceResponse(
            SBGResponseExtended(
                pair.first
            ), pair.second
        )
    }

    private fun collectPrincipalIdentifiers(): Pair<ResponseType, List<SystemPrincipalIdentifier>> {
        val list = arrayListOf<SystemPrincipalIdentifier>()
        var serviceResponse = channelProfileRepository.fetchDefaultChannelProfile()
        val responseType = serviceResponse.sbgResponse.responseType
        // On a non-success fetch the list stays empty, but the failing response type is still
        // returned so onError can act on it.
        if (responseType == ResponseType.SUCCESS) {
            // The data is cast to Iterable<ChannelProfile>, and the identifiers of every profile
            // are appended in profile order.
            for (profile in serviceResponse.data as Iterable<ChannelProfile>) {
                for (identifier in profile.systemPrincipalIdentifiers) {
                    list.add(identifier)
                }
            }
        }
        return Pair(responseType, list)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        selectWiIdentifier(result)
    }

    /**
     * Only the first WI identifier is reported; the loop stops at the first match.
     */
    private fun selectWiIdentifier(it: ServiceResponse<*>) {
        val identifiers = it.data

        var type: SystemPrincipalIdentifier? = null

        if (identifiers != null) {
            for (element in @Suppress("UNCHECKED_CAST") (it.data as List<SystemPrincipalIdentifier>)) {
                if (element.systemPrincipalKey == SystemPrincipalKey.WI) {
                    type = element
                    break
                }
            }
        }
        if (null != type) {
            verificationView.onIdentifierLinked(type)
        } else {
            // This passes the original sbgResponse without data, so onError sees the fetch's type;
            // for example, a SUCCESS fetch with no WI identifier leads to onLinkStarted or
            // onLinkFailed.
            onError(ServiceResponse<Any>(it.sbgResponse))
        }
    }

    override fun onError(result: ServiceResponse<*>) {
        // Any non-SUCCESS type calls onDone. A SUCCESS type reaching this point means no WI
        // identifier was found, and showInlineMessage then picks onLinkStarted or onLinkFailed.
        if (result.sbgResponse.responseType != ResponseType.SUCCESS) {
            verificationView.onDone()
        } else {
            if (showInlineMessage) {
                verificationView.onLinkStarted()
            } else {
                verificationView.onLinkFailed()
            }
        }
    }

    override fun doInBackground(vararg objects: Void?): ServiceResponse<*>? {
        return buildResult()
    }
}

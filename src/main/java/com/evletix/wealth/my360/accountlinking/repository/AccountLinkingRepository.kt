/*
 * Links a wealth product to the signed-in user through a remote wealth service, running each call
 * on the injected dispatcher. linkAccount picks one of three request shapes from the account
 * number and SB flag, and linkExistingClient sends a request for a given channel profile id. After
 * a call whose response carries data, both methods store the returned system principal identifier
 * on the profile data source's user. Each request is tagged with the digital id, which is read
 * from the digital id repository at the moment the request is built.
 */
package com.evletix.wealth.my360.accountlinking.repository

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.LinkWealthProduct
import com.evletix.model.platform.accountmanagement.LinkWealthProductNonSB
import com.evletix.model.platform.accountmanagement.services.WealthService
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthExistingClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthNonClientParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthProductParameters
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductRequest
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductExistingSB
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductExistingSBRequest
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductNonSBRequest
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSB
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSBRequest
import com.evletix.wealth.my360.base.repository.ProfileDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AccountLinkingRepository(
    private val service: WealthService,
    private val repositoryCoordinator: ProfileDataSource,
    private val digitalIdRepository: DigitalIdRepository,
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Used as the logger tag when linkAccount logs a caught SBGException.
     */
    private val tag = javaClass.simpleName
    /**
     * A getter, not a stored value, so each request carries the identifier the repository holds at
     * the time of that call.
     */
    private val digitalId: String
        get() = digitalIdRepository.uniqueIdentifier

    /**
     * Shared final step of both link methods, run only after a response that carried data; it
     * attaches the returned identifier to the current user held by the profile data source.
     */
    private fun saveSystemPrincipalIdentifier(
        linkWealthProductResponse: LinkWealthProductResponse
    ) {
        val principalId = linkWealthProductResponse.systemPrincipalIdentifier
        repositoryCoordinator.user.addPrincipalIdentifier(principalId)
    }

    /**
     * The channel profile repository comes from the caller, and only its default-profile fetch is
     * moved onto the dispatcher.
     */
    suspend fun getChannelProfiles(channelProfileRepository: IChannelProfileRepository) =
        withContext(dispatcher) {
            with(channelProfileRepository) { fetchDefaultChannelProfile() }
        }

    suspend fun linkAccount(terrAcctNo: String?, terrCode: String, isSbAccount: Boolean): ServiceResponse<*> =
        withContext(dispatcher) {
            try {
                // Branch order matters: a null account number selects the non-client request even
                // when isSbAccount is true. For example, (null, code, true) goes to
                // linkWealthNonClient, ("123", code, true) goes to linkWealthSbProduct, and
                // ("123", code, false) goes to linkWealthProduct, which sends no territory code.
                val response: ServiceResponse<*> = if (terrAcctNo == null) {
                    val requestContent = LinkWealthProductNonSB(
                        repositoryCoordinator.user.activeProfileId,
                        terrCode)
                    service.linkWealthNonClient(
                        WealthNonClientParameters(
                            digitalId,
                            LinkWealthProductNonSBRequest(requestContent)))
                } else if (isSbAccount) {
                    val requestContent = LinkWealthProductSB(
                        repositoryCoordinator.user.activeProfileId,
                        terrAcctNo,
                        terrCode)
                    service.linkWealthSbProduct(
                        WealthSbProductParameters(
                            digitalId,
                            LinkWealthProductSBRequest(requestContent)))
                } else {
                    val requestContent = LinkWealthProduct(
                        repositoryCoordinator.user.activeProfileId, terrAcctNo)
                    service.linkWealthProduct(
                        WealthProductParameters(
                            digitalId,
                            LinkWealthProductRequest(requestContent)))
                }
                // A response without data (a failure) is returned unchanged and nothing is saved.
                if (response.data != null) {
                    // The cast expects the data from every branch to be a
                    // LinkWealthProductResponse.
                    saveSystemPrincipalIdentifier(response.data as LinkWealthProductResponse)
                }
                response
            } catch (e: SBGException) {
                logger.error(tag, e.message, e)
                ServiceResponse<Any>(e.response)
            }
        }


    /**
     * Unlike linkAccount, the caller supplies the channel profile id rather than using the active
     * profile id, and no exception is caught, so service errors and the null check from !! reach
     * the caller.
     */
    suspend fun linkExistingClient(channelProfileId: String, terrAcctNo: String, terrCode: String) =
        withContext(dispatcher) {
            val requestContent = LinkWealthProductExistingSB(
                channelProfileId,
                terrAcctNo,
                terrCode)
            val response = service.linkWealthExistingClient(
                WealthExistingClientParameters(
                    digitalId,
                    LinkWealthProductExistingSBRequest(requestContent)))!!
            if (response.data != null) {
                saveSystemPrincipalIdentifier(response.data as LinkWealthProductResponse)
            }
            response
        }
}

/*
 * Wraps the wealth look-up and user services to fetch the currency list with images and to change
 * the user's currency code. Both calls stamp their request with the identifier from
 * SystemPrincipalFinder. Both turn an SBGException into a logged error and a ServiceResponse that
 * carries the exception's response, so callers get a value instead of that exception.
 * fetchCurrencyItems switches to Dispatchers.IO, while updateCurrency runs on the caller's thread.
 */
package com.evletix.wealth.my360.currency.repository

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodeImageItemsResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.UpdateUserRequest
import com.evletix.model.wealth.wi.wealthclient.services.UserServices
import com.evletix.model.wealth.wi.wealthclient.services.WealthLookUpServices
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrencyRepo(private val wealthLookUpServices: WealthLookUpServices,
                   private val userServices: UserServices,
                   private val logger: ILogger
) {

    private companion object{
        private val TAG: String = CurrencyRepo::class.java.simpleName
    }

    suspend fun fetchCurrencyItems(): ServiceResponse<*>{
        return withContext(Dispatchers.IO){
            val request = Request()
            // A new ChannelProfileRepositoryImpl is built on every call to look up the identifier.
            request.systemPrincipalIdentifier = SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())

            try {
                val  response = wealthLookUpServices.fetchCurrencyCodeImageItems(request)
                // This casts to a nullable type, so a null response or null data gives null, but
                // data of another type throws ClassCastException.
                val  result = response?.data as CurrencyCodeImageItemsResponse?
                if (result != null && result.currencyCodeImageItems != null){
                    // Succeeds when both the payload and its currencyCodeImageItems list are
                    // present, and an empty list still counts as success. Otherwise the call
                    // returns a bare ERROR response without the server's code and message.
                    return@withContext ServiceResponse(response.response, response.data)
                }else{
                    return@withContext ServiceResponse(ResponseType.ERROR)
                }
            }catch (e: SBGException){
                logger.error(TAG, e.message, e)

                return@withContext ServiceResponse(e.response)
            }
        }
    }

    fun hasSelectedCurrency(): Boolean{
        // True whenever CurrencyStore holds any list, even an empty one.
        return null != CurrencyStore.INSTANCE.getCurrencyList()
    }

    fun updateCurrency(currencyCode: String): ServiceResponse<*> {
        val request = UpdateUserRequest()
        request.systemPrincipalIdentifier = SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())
        request.currencyCode = currencyCode

        try {
            val response = userServices.updateUser(request)
            // A reply with no data gives an empty ServiceResponse, and the reply's envelope is
            // dropped.
            if (response.data != null){
                return ServiceResponse(response.response, response.data)
            }else{
                return ServiceResponse<Any>()
            }

        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse<Any>(e.response)
        }
    }
}

/*
 * Builds a net-wealth summary PDF request from several service calls and turns the reply into a
 * MessageEnvelope. fetchSummaryPdf syncs the user, may add client data, loads products and profile
 * summary together, sets the default currency, then sends the request through PdfSummaryService.
 * The private helpers fill one shared request object in place. Only a failed products or
 * profile-summary load stops the flow early.
 */
package com.evletix.wealth.my360.dashboard.overview.downloads

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.mint.ProductSummary
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchNetWealthSummaryPdfResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryResponse
import com.evletix.model.wealth.wi.wealthclient.WiClientData
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchNetWealthSummaryPdfRequest
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.my360.clientdata.ClientDataService
import com.evletix.wealth.my360.products.service.ProductLinkService
import com.evletix.wealth.my360.util.CurrencySettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SummaryRepositoryImpl(
    private val service: PdfSummaryService,
    private val sbgUserRepository: Synchronizer,
    private val clientServices: ClientDataService,
    private val productServices: ProductLinkService,
    private val coroutineContext: CoroutineContext,
    private val currencyProvider: CurrencySettings
) : PdfSummarySource {

    /**
     * Steps run in a fixed order: client data, then products and profile summary, then currency,
     * then the PDF call.
     */
    override suspend fun fetchSummaryPdf(): MessageEnvelope {

        val request = FetchNetWealthSummaryPdfRequest()
        // sync() must return a MessageEnvelope whose data is a Boolean or null. The flag is
        // negated, so client data is fetched only when data is false; null data stays null and
        // skips the lookup.
        setClientDataToRequest(((sbgUserRepository.sync() as MessageEnvelope).data as Boolean?)?.not(), request)

        // A failed client lookup is ignored, but a failed products or profile-summary load returns
        // unavailableFailure without calling the PDF service.
        if (!setProfileProductsToRequest(request)) {
            return unavailableFailure()
        }

        request.currency = currencyProvider.defaultCurrency

        val result = service.fetchSummaryPdf(request)
        val sbgResponse = result.sbgResponse
        // A missing sbgResponse gives empty code and message and UNKNOWN_DEFAULT, which
        // ResultUtils.createResult gets along with the raw data.
        val code = sbgResponse?.code ?: ""
        val message = sbgResponse?.message ?: ""

        val responseType = sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        return ResultUtils.createResult(code, message, responseType, result.data, FetchNetWealthSummaryPdfResponse::class.java)
    }

    private suspend fun setClientDataToRequest(isAdviceClient: Boolean?, request: FetchNetWealthSummaryPdfRequest) {
        // Only an exact true proceeds; false and null leave clientData unset.
        if (isAdviceClient == true) {
            val result = clientServices.fetchClientByBpId(ClientByBpIdRequest())
            val responseType = result.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // A non-success response or null data leaves clientData unset and reports no error.
            if (responseType == ResponseType.SUCCESS && result.data != null) {
                val client = (result.data as ClientByBpIdResponse).client
                request.clientData = toWiClientData(client)
            }
        }
    }

    // Loads products and profile summary concurrently; true only when both succeeded
    private suspend fun setProfileProductsToRequest(request: FetchNetWealthSummaryPdfRequest): Boolean =
        withContext(coroutineContext) {
            // Both calls start before either is awaited, so they run concurrently in the injected
            // context. An exception from either leaves withContext and cancels the other.
            val deferredProducts = async { productServices.submitRequest(Request()) }
            val deferredProfileSummary = async { clientServices.fetchProfileSummary(FetchProfileSummaryRequest()) }

            val productsResult = deferredProducts.await()
            val profileSummaryResult = deferredProfileSummary.await()

            // Products are checked first, and when they fail the already fetched profile summary
            // is dropped. The request is written only when both succeed, so a false result leaves
            // it untouched.
            val productsResponseType = productsResult.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (productsResponseType == ResponseType.SUCCESS && productsResult.data != null) {
                val profileSummaryResponseType = profileSummaryResult.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
                if (profileSummaryResponseType == ResponseType.SUCCESS && profileSummaryResult.data != null) {
                    request.profileSummary = (profileSummaryResult.data as FetchProfileSummaryResponse).profileSummary
                    request.productSummary = toProductSummary(productsResult)
                    return@withContext true
                }
            }

            return@withContext false
        }

    /**
     * Called only after productsResult was checked as successful with non-null data; the cast
     * assumes a FetchProductsResponse. The four product lists are assigned, not rebuilt.
     */
    private fun toProductSummary(result: ServiceResponse<*>): ProductSummary {
        val productSummary = ProductSummary()

        val response = result.data as FetchProductsResponse
        productSummary.directProducts = response.directProducts
        productSummary.groupProducts = response.groupProducts
        productSummary.unmanagedProducts = response.unmanagedProducts
        productSummary.thirdPartyProducts = response.thirdPartyProducts

        return productSummary
    }

    /**
     * Carries over bpId, contact details, first and last name and title; other Client fields do
     * not reach the PDF request.
     */
    private fun toWiClientData(client: Client): WiClientData {
        val wiClientData = WiClientData()
        wiClientData.bpId = client.bpId
        wiClientData.contactDetails = client.contactDetails
        wiClientData.firstName = client.firstName
        wiClientData.lastName = client.lastName
        wiClientData.title = client.title
        return wiClientData
    }
}

/*
 * Fetches products through ThirdPartyService and narrows them to the ones needing attention:
 * direct products for one data source, linked third-party products, or a combined count. Each
 * public method sends the request and logs any SBGException, turning it into a response built from
 * the exception's own response. Missing data becomes a plain ERROR response. The private filters
 * translate the raw payload with ProductTranslator, drop duplicates and keep items from the same
 * institution next to each other.
 */
package com.evletix.wealth.my360.products.thirdparty.repository

import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse
import com.evletix.wealth.my360.model.products.DirectProduct
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct
import com.evletix.wealth.my360.model.translator.ProductTranslator
import com.evletix.wealth.my360.products.thirdparty.services.ThirdPartyService

class NeedsAttentionRepositoryImpl(
    private val needsAttentionServices: ThirdPartyService,
    private val logger: ILogger,
    private val translator: ProductTranslator
) : ThirdPartyRepository {
    private companion object {
        private val TAG = NeedsAttentionRepositoryImpl::class.java.simpleName
    }

    /**
     * Keeps auth-required products of the given source and drops later duplicates by
     * userControlId. It then groups them by institution in order of first appearance, e.g. [A1,
     * B1, A2] becomes [A1, A2, B1].
     */
    private fun filterDirectProducts(
        response: FetchProductsResponse,
        dataSourceId: Int
    ): List<DirectProduct> =
        translator.translateDirectProducts(response)
            .filter { it.authRequired && it.dataSourceId == dataSourceId }
            .distinctBy { it.userControlId }
            .groupBy { it.institution }
            .flatMap { it.value }

    /**
     * Keeps linked products flagged for attention, one per siteId; the stable sort by institution
     * already makes groups contiguous, so the grouping leaves the order unchanged.
     */
    private fun filterThirdPartyProducts(
        response: FetchProductsResponse
    ): List<ThirdPartyProduct> =
        translator.translateThirdPartyProducts(response)
            .filter { it.isLinked && it.isNeedsAttention }
            .distinctBy { it.siteId }
            .sortedWith(InstitutionComparator())
            .groupBy { it.institution }
            .flatMap { it.value }

    /**
     * compareValues orders a null institution before any non-null one.
     */
    private class InstitutionComparator : Comparator<ThirdPartyProduct> {
        override fun compare(o1: ThirdPartyProduct, o2: ThirdPartyProduct) =
            compareValues(o1.institution, o2.institution)
    }

    /**
     * Adds third-party products to direct products counted per data source, e.g. 2 plus [3, 0]
     * gives 5. An empty list counts only third-party products, and a repeated id counts its
     * products again.
     */
    private fun countAttentionProducts(
        response: FetchProductsResponse,
        dataSourceIds: List<Int>
    ): Int {
        val thirdPartyProducts = filterThirdPartyProducts(response)
        val directProducts = dataSourceIds.sumOf { dataSourceId ->
            filterDirectProducts(response, dataSourceId).size
        }
        return thirdPartyProducts.size + directProducts
    }

    /**
     * Passes the server's sbgResponse through without checking its type, so a non-success response
     * that still has data yields a filtered list.
     */
    override suspend fun sendWithRetries(
        request: Request,
        dataSourceId: Int
    ): ServiceResponse<List<DirectProduct>> {
        val response: ServiceResponse<FetchProductsResponse>

        try {
            response = needsAttentionServices.sendRequest(request) as ServiceResponse<FetchProductsResponse>
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse(e.response)
        }
        return response.data?.let {
            ServiceResponse(response.sbgResponse, filterDirectProducts(it, dataSourceId))
        } ?: ServiceResponse(ResponseType.ERROR)
    }

    override suspend fun send(
        request: Request
    ): ServiceResponse<List<ThirdPartyProduct>> {
        val response: ServiceResponse<FetchProductsResponse>

        try {
            response = needsAttentionServices.sendRequest(request) as ServiceResponse<FetchProductsResponse>
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse(e.response)
        }
        return response.data?.let {
            ServiceResponse(response.sbgResponse, filterThirdPartyProducts(it))
        } ?: ServiceResponse(ResponseType.ERROR)
    }

    /**
     * Unlike the other two methods, this one requires a SUCCESS type as well as data; on failure
     * the server's response is replaced by a bare ERROR.
     */
    override suspend fun sendBatch(
        request: Request,
        dataSourceIds: List<Int>
    ): ServiceResponse<Int> {
        val response: ServiceResponse<FetchProductsResponse>

        try {
            response = needsAttentionServices.sendRequest(request) as ServiceResponse<FetchProductsResponse>
        } catch (e: SBGException) {
            logger.error(TAG, e.message, e)
            return ServiceResponse(e.response)
        }
        return if ((response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null) {
            ServiceResponse(response.sbgResponse, countAttentionProducts(response.data, dataSourceIds))
        } else {
            ServiceResponse(ResponseType.ERROR)
        }
    }
}

/*
 * Verifies an ID number by sending a link-wealth-product request. verifyIdNumber puts the ID
 * number, an optional channel profile ID and a fixed territory into the request body. It pairs
 * that body with the digital ID and passes it to the WealthService, then returns the service's
 * reply as is.
 */
package com.evletix.wealth.my360.sbgentrypoint.repository

import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.services.WealthService
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSB
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSBRequest

class LinkWealthRepositoryImpl(
    private val linkWealthService: WealthService
) : CaptureIdRepository {

    private fun buildLinkRequest(
        idNumber: String,
        channelProfileId: String?,
        digitalId: String
    ): WealthSbProductParameters {
        // A null channel profile ID is passed through unchanged, and the territory is always
        // "SBSA".
        val wealthSbProduct = LinkWealthProductSB(
            channelProfileId,
            idNumber,
            "SBSA"
        )
        val request = LinkWealthProductSBRequest(wealthSbProduct)
        return WealthSbProductParameters(digitalId, request)
    }

    /**
     * SBGException is declared for Java callers; nothing here catches it, so any failure from
     * linkWealthSbProduct reaches the caller.
     */
    @Throws(SBGException::class)
    override fun verifyIdNumber(
        idNumber: String,
        channelProfileId: String?,
        digitalId: String
    ): ServiceResponse<*> {
        val linkRequest = buildLinkRequest(idNumber, channelProfileId, digitalId)
        return linkWealthService.linkWealthSbProduct(linkRequest)
    }
}

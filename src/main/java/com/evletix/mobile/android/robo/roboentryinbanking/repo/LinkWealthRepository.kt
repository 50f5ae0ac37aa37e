/*
 * Implements LinkWealthApi by packing an id number, an optional channel profile id and a digital
 * id into WealthSbProductParameters. It sends these to WealthService.linkWealthSbProduct and
 * returns that service's response unchanged. No exception is caught here, so any thrown by the
 * service reach the caller.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.repo

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.platform.accountmanagement.services.WealthService
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSB
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSBRequest
import javax.inject.Inject

class LinkWealthRepository @Inject constructor(private val linkWealthService: WealthService) :
    LinkWealthApi {

    override fun linkWealthProduct(
        idNumber: String,
        channelProfileId: String?,
        digitalId: String
    ): ServiceResponse<*> {
        return linkWealthService.linkWealthSbProduct(
            buildLinkRequest(
                idNumber,
                channelProfileId,
                digitalId
            )
        )
    }

    private fun buildLinkRequest(
        idNumber: String,
        channelProfileId: String?,
        digitalId: String,
    ): WealthSbProductParameters {
        // The digital id sits at the outer parameter level, while the id number and channel
        // profile id are nested in LinkWealthProductSB along with a fixed "SBSA" value.
        return WealthSbProductParameters(
            digitalId,
            LinkWealthProductSBRequest(
                LinkWealthProductSB(channelProfileId, idNumber, "SBSA")
            )
        )
    }

    companion object
}

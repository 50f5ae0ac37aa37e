/*
 * Posts the request to the FastLink token endpoint through ISbgServices and maps the body to
 * FetchFastlinkTokenResponse. It fills the RequestProcessor role that DefaultFastLinkAsyncServices
 * calls.
 */
package com.evletix.wealth.my360.fastlink.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchFastlinkTokenResponse
import com.evletix.wealth.my360.service.WealthEndPoints

internal class FastLinkRemoteServices(private val services: ISbgServices): RequestProcessor {

    /**
     * Errors from the POST are not caught here and propagate to the caller.
     */
    @Throws(SBGException::class)
    override fun process(request: Request): ServiceResponse<*> {
        return services.POST(WealthEndPoints.fetchFastlinkToken.path, request, FetchFastlinkTokenResponse::class.java)
    }
}

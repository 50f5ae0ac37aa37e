/*
 * Sends a contact-expert email through the wealth backend after setting a banking territory on the
 * request. The territory comes from the system principal when its initialization reports success;
 * otherwise a fixed default is used. The changed request is then posted to the send-email
 * endpoint.
 */
package com.evletix.wealth.my360.support.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.common.spi.SystemPrincipalProvider
import com.evletix.wealth.my360.service.WealthEndPoints

class ContactExpertServiceImpl(
    private val my360Services: ServiceClient,
    private val systemPrincipalProvider:SystemPrincipalProvider
) : EmailService {

    override suspend fun sendEmail(request: EmailRequest): ServiceResponse<*> {
        val endPoint = WealthEndPoints.sendEmail
        val serviceResp =
            (systemPrincipalProvider.initialize()) as ServiceResponse<*>
        // A null response or any non-success type falls through to the default territory, so the
        // backend call still goes ahead.
        if (serviceResp.response?.responseType == ResponseType.SUCCESS) {
            request.territory =
                (serviceResp.data as SystemPrincipalIdentifier).bankingTerritoryKey.name
        } else {
            request.territory = "SBSA"
        }
        return (my360Services.callService(endPoint.path, request, Response::class.java))
    }
}

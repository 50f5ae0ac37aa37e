package com.evletix.mobile.android.platform.trustedperson.service

import com.evletix.mobileframework.communication.callService
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.openapi.models.OpenApiModel
import com.evletix.securitygateway.apis.TrustedPartyNominationApi
import com.evletix.securitygateway.models.TrustedPartyNominationRequest
import com.evletix.securitygateway.models.TrustedPartyNominationResponse

/**
 * All three operations use one security-gateway path, and the HTTP verb decides whether they list,
 * submit or remove; a remove names the nomination by its consent id at the end of the path.
 */
class TrustedPersonServiceImpl(private val sbgServices: ISbgServices) : TrustedPartyNominationApi {

    private fun postTrustedPerson(request: TrustedPartyNominationRequest): ServiceResponse<*> {
        // TrustedPartyNominationResponse is the body type expected back from both POST and GET.
        return sbgServices.POST(
            "security-gateway/v1/trusted-party",
            request,
            TrustedPartyNominationResponse::class.java
        )
    }

    private fun fetchTrustedPerson(): ServiceResponse<*> {
        return sbgServices.GET(
            "security-gateway/v1/trusted-party",
            TrustedPartyNominationResponse::class.java
        )
    }

    private fun removeTrustedPerson(consentId: String): ServiceResponse<*> {
        // No body is expected back, hence Unit.
        return sbgServices.DELETE(
            "security-gateway/v1/trusted-party/$consentId",
            Unit::class.java
        )
    }

    private companion object {}

    override fun listNominations(): OpenApiModel {
        // The repository requires the model returned by callService to be an SbgResultWrapper.
        return callService {
            fetchTrustedPerson()
        }
    }

    override fun deleteNomination(consentId: String): OpenApiModel {
        return callService {
            removeTrustedPerson(consentId)
        }
    }

    override fun submitNomination(trustedPartyNominationRequest: TrustedPartyNominationRequest): OpenApiModel {
        return callService {
            postTrustedPerson(trustedPartyNominationRequest)
        }
    }
}

/*
 * Calls the identification REST endpoints through ISbgServices: a GET to start an identification
 * and a PUT to send an update. Each method catches SBGException, logs it under this class's name
 * and returns a ServiceResponse built from the exception's response. Callers therefore check
 * responseType instead of handling exceptions, while other exception types still propagate.
 */
package com.evletix.mobile.android.platform.identification.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.platform.security.identification.services.IdentificationService
import com.evletix.model.platform.security.identification.services.parameterrequests.IdentificationStartParameterRequest
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationStatusResponse
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationUpdateRequest

/**
 * Identification Service
 *
 */
class IdentificationServiceImpl(private val service: ISbgServices) : IdentificationService {

    override fun startIdentification(statusParameterRequest: IdentificationStartParameterRequest): ServiceResponse<*> {

        return try {
            // The parameter request is passed to GET alongside the path, and the reply body is
            // read as IdentificationStatusResponse.
            service.GET(
                "Platform/identification/",
                IdentificationStatusResponse::class.java, statusParameterRequest
            )
        } catch (e: SBGException) {
            Log.error(
                IdentificationServiceImpl::class.java.simpleName,
                "Identification Status Service Failure",
                e
            )
            ServiceResponse<Any>(e.response)
        }
    }

    override fun updateIdentification(identificationUpdateRequest: IdentificationUpdateRequest): ServiceResponse<*> {
        return try {
            // The update request is sent as the PUT body, and the reply is decoded as a plain
            // Response envelope.
            service.PUT(
                "Platform/identification/verification-requests/",
                identificationUpdateRequest, Response::class.java
            )
        } catch (e: SBGException) {
            Log.error(
                IdentificationServiceImpl::class.java.simpleName,
                "Identification Update Service Failure",
                e
            )
            ServiceResponse<Any>(e.response)
        }
    }
}

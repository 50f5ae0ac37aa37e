/*
 * Turns each STL service call into a MessageEnvelope for the StlRepository interface. Each of the
 * six suspend methods passes its request to the matching StlService method and casts the reply to
 * ServiceResponse<*>. It then takes the code, message and response type from that reply's response
 * part, with fixed fallbacks. Only the service call and the body class given to
 * ResultUtils.createResult differ between methods. The class keeps no state beyond the injected
 * service, so it needs no particular order of calls.
 */
package com.evletix.wealth.stl.repository

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.stl.services.requestresponse.AddClientInfoResponse
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfoRequest
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsRequest
import com.evletix.model.wealth.stl.services.requestresponse.IncompleteReportsResponse
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteReportRequest
import com.evletix.wealth.stl.service.StlService

/**
 * Each method passes one request to StlService and hands the reply to ResultUtils.createResult
 * with the class the body should be read as.
 */
internal class StlRepositoryImpl(
    private val stlService: StlService
) : StlRepository {

    /**
     * Reads the reply body as IncompleteReportsResponse.
     */
    override suspend fun execute(
        request: Request
    ): MessageEnvelope {
        // Uses execute, while submit sends the same Request type through submit.
        val service = stlService.execute(request) as ServiceResponse<*>

        // Each field falls back on its own when the reply has no response part: code and message
        // become empty strings and the type becomes ResponseType.UNKNOWN_DEFAULT. A null response
        // therefore does not throw here.
        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = IncompleteReportsResponse::class.java
        )
    }

    /**
     * Reads the reply body as UploadDeathCertificateDataResponse.
     */
    override suspend fun uploadDeathCertificate(
        request: UploadDeathCertificateRequest
    ): MessageEnvelope {
        // If the service returns anything other than a ServiceResponse, this cast throws
        // ClassCastException from the suspend call. The same holds for every method below.
        val service = stlService.uploadDeathCertificate(request) as ServiceResponse<*>

        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = UploadDeathCertificateDataResponse::class.java
        )
    }

    /**
     * Takes the same Request type as execute but reads the body as ClientByBpIdResponse, a class
     * from the goalsaver package rather than the stl one.
     */
    override suspend fun submit(
        request: Request
    ): MessageEnvelope {
        val service = stlService.submit(request) as ServiceResponse<*>

        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = ClientByBpIdResponse::class.java
        )
    }

    /**
     * The body class is AddClientInfoResponse, not a prospect-named type. A change to the reply of
     * this call must therefore be matched in that class.
     */
    override suspend fun addProspectInfo(
        request: AddProspectInfoRequest
    ): MessageEnvelope {
        val service = stlService.addProspectInfo(request) as ServiceResponse<*>

        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = AddClientInfoResponse::class.java
        )
    }

    /**
     * Reads the body as the base Response class rather than a specific data class.
     * DeleteReportRequest also comes from the goalsaver package.
     */
    override suspend fun deleteReport(
        request: DeleteReportRequest
    ): MessageEnvelope {
        val service = stlService.deleteReport(request) as ServiceResponse<*>

        // For example, a reply with a null response gives code "", message "" and UNKNOWN_DEFAULT,
        // while service.data is still passed through as the body.
        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = Response::class.java
        )
    }

    /**
     * Reads the reply body as GetProspectDetailsDataResponse.
     */
    override suspend fun getProspectDetails(
        request: GetProspectDetailsRequest
    ): MessageEnvelope {
        val service = stlService.getProspectDetails(request) as ServiceResponse<*>

        return ResultUtils.createResult(
            responseCode = service.response?.code ?: "",
            responseMessage = service.response?.message ?: "",
            responseType = service.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            body = service.data,
            type = GetProspectDetailsDataResponse::class.java
        )
    }
}

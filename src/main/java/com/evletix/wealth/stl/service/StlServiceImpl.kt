/*
 * Implements StlService by passing each request to ServiceClient.callService, together with an
 * endpoint path from WealthEndPoints and the class the reply is read into. Each method is a
 * suspend function that returns the client's ServiceResponse as ServiceResponse<*>, and none of
 * them add handling of their own.
 */
package com.evletix.wealth.stl.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.stl.services.requestresponse.AddClientInfoResponse
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfoRequest
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsRequest
import com.evletix.model.wealth.stl.services.requestresponse.IncompleteReportsResponse
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteReportRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

/** Sends each STL request to its endpoint and reads the reply as the type the repository takes. */
class StlServiceImpl(private val service: ServiceClient) : StlService {

    override suspend fun getProspectDetails(getProspectDetailsRequest: GetProspectDetailsRequest): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlGetProspectDetails.path, getProspectDetailsRequest, GetProspectDetailsDataResponse::class.java)

    /**
     * The add call goes to the stlAddClientInfo endpoint, and its reply is read as
     * AddClientInfoResponse rather than a prospect-specific type.
     */
    override suspend fun addProspectInfo(addProspectInfoRequest: AddProspectInfoRequest): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlAddClientInfo.path, addProspectInfoRequest, AddClientInfoResponse::class.java)

    /**
     * A delete reads its reply only as the base Response envelope, with no payload type of its
     * own.
     */
    override suspend fun deleteReport(deleteReportRequest: DeleteReportRequest): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlDeleteReport.path, deleteReportRequest, Response::class.java)

    /**
     * execute and submit both take a bare Request, so the endpoint alone decides what is fetched.
     * execute asks for incomplete reports.
     */
    override suspend fun execute(request: Request): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlFetchIncompleteReports.path, request, IncompleteReportsResponse::class.java)

    /**
     * submit fetches a client through stlFetchClientByBpId and reads the reply as the goalsaver
     * ClientByBpIdResponse.
     */
    override suspend fun submit(request: Request): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlFetchClientByBpId.path, request, ClientByBpIdResponse::class.java)

    /**
     * The upload request is passed through unchanged, and the reply is read as
     * UploadDeathCertificateDataResponse.
     */
    override suspend fun uploadDeathCertificate(request: UploadDeathCertificateRequest): ServiceResponse<*> =
        service.callService(WealthEndPoints.stlUploadDeathCertificate.path, request, UploadDeathCertificateDataResponse::class.java)
}

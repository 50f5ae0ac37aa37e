/*
 * Suspending data access for the stl flows. It covers prospect details, adding prospect info,
 * report deletion and death-certificate upload, plus two operations that accept any Request.
 */
package com.evletix.wealth.stl.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfoRequest;
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsRequest;
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateRequest;
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteReportRequest;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java. Each returns either its result envelope or the
 * coroutine suspension marker, with the envelope then delivered through continuation.
 */
public interface StlRepository {

    /**
     * execute and submit take any Request, unlike the typed operations in this interface.
     */
    Object execute(Request request, Continuation<? super MessageEnvelope> continuation);

    /**
     * DeleteReportRequest comes from the goalsaver model package, while the other typed requests
     * come from the stl model.
     */
    Object deleteReport(DeleteReportRequest deleteReportRequest, Continuation<? super MessageEnvelope> continuation);

    /**
     * The continuation bound means every operation resumes its caller with a MessageEnvelope,
     * whatever request type it takes.
     */
    Object getProspectDetails(GetProspectDetailsRequest getProspectDetailsRequest, Continuation<? super MessageEnvelope> continuation);

    Object addProspectInfo(AddProspectInfoRequest addProspectInfoRequest, Continuation<? super MessageEnvelope> continuation);

    Object submit(Request request, Continuation<? super MessageEnvelope> continuation);

    Object uploadDeathCertificate(UploadDeathCertificateRequest request, Continuation<? super MessageEnvelope> continuation);
}

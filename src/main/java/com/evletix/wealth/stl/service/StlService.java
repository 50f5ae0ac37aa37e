/*
 * Service-level counterpart of StlRepository with the same six operations. They are also in
 * suspend-function form: a trailing continuation and an Object result.
 */
package com.evletix.wealth.stl.service;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfoRequest;
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsRequest;
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateRequest;
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteReportRequest;

import kotlin.coroutines.Continuation;

public interface StlService {
    /**
     * These continuations are raw, so unlike in the repository nothing fixes the result type at
     * compile time, and callers must cast what they get back.
     */
    Object getProspectDetails(GetProspectDetailsRequest getProspectDetailsRequest, Continuation continuation);

    Object addProspectInfo(AddProspectInfoRequest addProspectInfoRequest, Continuation continuation);

    Object deleteReport(DeleteReportRequest deleteReportRequest, Continuation continuation);

    Object execute(Request request, Continuation continuation);

    Object submit(Request request, Continuation continuation);

    Object uploadDeathCertificate(UploadDeathCertificateRequest request, Continuation continuation);
}

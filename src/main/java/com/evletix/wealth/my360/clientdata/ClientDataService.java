package com.evletix.wealth.my360.clientdata;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;

import kotlin.coroutines.Continuation;

public interface ClientDataService {

    /**
     * Fetches the client for the given BpId request.
     *
     * @param request  Client By BpId Request
     * @param callback continuation of the suspending call
     */
    Object fetchClientByBpId(ClientByBpIdRequest request, final Continuation<? super ServiceResponse<?>> callback);

    /**
     * Fetches the profile summary for the given request; the result comes back through the
     * continuation of the suspending call.
     */
    Object fetchProfileSummary(FetchProfileSummaryRequest request, final Continuation<? super ServiceResponse<?>> callback);
}

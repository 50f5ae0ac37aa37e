/*
 * Declares two operations, each returning a ServiceResponse or throwing SBGException: one sends a
 * general Request envelope, the other sends an EmailRequest.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest;

public interface RoboEntryService {
    ServiceResponse sendRequest(Request request) throws SBGException;

    ServiceResponse sendEmail(EmailRequest request) throws SBGException;
}

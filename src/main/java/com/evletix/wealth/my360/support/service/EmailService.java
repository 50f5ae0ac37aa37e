/*
 * Declares a coroutine-style send of an EmailRequest, which takes a Continuation and returns
 * Object.
 */
package com.evletix.wealth.my360.support.service;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest;

public interface EmailService {
    Object sendEmail(EmailRequest emailRequest, kotlin.coroutines.Continuation continuation);
}

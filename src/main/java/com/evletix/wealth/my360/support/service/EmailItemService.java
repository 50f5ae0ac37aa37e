/*
 * Declares a coroutine-style send of one EmailRequestItem, which takes a Continuation and returns
 * Object.
 */
package com.evletix.wealth.my360.support.service;

import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EmailRequestItem;

public interface EmailItemService {
    Object sendEmailItem(EmailRequestItem emailRequestItem, kotlin.coroutines.Continuation continuation);
}

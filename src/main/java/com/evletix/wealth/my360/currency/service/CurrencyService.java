/*
 * Sends one framework Request; the Continuation argument and Object return are a Kotlin suspend
 * function seen from Java.
 */
package com.evletix.wealth.my360.currency.service;

import com.evletix.model.framework.communication.messageenvelopes.Request;

import kotlin.coroutines.Continuation;

public interface CurrencyService {
  Object sendRequest(Request request, Continuation continuation);
}

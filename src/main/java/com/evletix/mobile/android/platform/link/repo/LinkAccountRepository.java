/*
 * Sends a link request built from a name, date of birth and id, with the ServiceResponse delivered
 * through the continuation; subscribe registers a callback for ServiceResponses under an event and
 * id.
 */
package com.evletix.mobile.android.platform.link.repo;

import com.evletix.model.common.library.communication.ServiceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LinkAccountRepository {
    Object request(
            String firstName,
            String lastName,
            String dateOfBirth,
            String id,
            kotlin.coroutines.Continuation<? super ServiceResponse<?>> continuation
    );

    void subscribe(
            String event,
            String id,
            Function1<? super ServiceResponse<?>, Unit> fn
    );
}

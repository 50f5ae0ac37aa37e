package com.evletix.mobile.android.platform.link.repo;

import kotlin.jvm.functions.Function1;

/**
 * request returns through the continuation; subscribe returns nothing.
 */
public interface LinkAccountRepository {
    Object request(
            String firstName,
            String lastName,
            String dateOfBirth,
            String id,
            kotlin.coroutines.Continuation continuation
    );

    void subscribe(
            String event,
            String id,
            Function1 fn
    );
}

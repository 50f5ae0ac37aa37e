/*
 * Vishing data access in Kotlin's suspend calling convention: each method takes a Continuation and
 * returns either its result or the suspension marker.
 */
package com.evletix.mobile.android.dashboard.vishing.repository;

import kotlin.coroutines.Continuation;

public interface VishingRepository {
    Object fetchWarningContent(Continuation continuation);

    Object loadStatus(Continuation continuation);

    Object submitResponse(String first, String second, Continuation continuation);
}

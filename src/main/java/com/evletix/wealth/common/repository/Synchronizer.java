/*
 * Contract for a synchronisation step whose completion is reported through the Continuation.
 */
package com.evletix.wealth.common.repository;

import kotlin.coroutines.Continuation;

public interface Synchronizer {

    Object sync(Continuation completion);

}

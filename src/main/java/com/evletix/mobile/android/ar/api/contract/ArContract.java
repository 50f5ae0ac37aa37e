/*
 * Contract whose single method fetches AR data, taking a Kotlin coroutine Continuation.
 */
package com.evletix.mobile.android.ar.api.contract;

import kotlin.coroutines.Continuation;

public interface ArContract {
    Object fetchData(Continuation arg);
}

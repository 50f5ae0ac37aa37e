/*
 * Declares one Kotlin suspend-style load that takes a Continuation and returns Object.
 */
package com.evletix.mobile.android.dashboard;

import kotlin.coroutines.Continuation;

public interface AsyncLoader {
    Object load(Continuation continuation);
}

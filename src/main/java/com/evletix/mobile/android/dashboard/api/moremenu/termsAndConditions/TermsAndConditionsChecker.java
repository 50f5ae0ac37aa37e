/*
 * Declares one suspend-style check that delivers its result through a Kotlin Continuation.
 */
package com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions;

import kotlin.coroutines.Continuation;

public interface TermsAndConditionsChecker {
    Object check(Continuation continuation);
}

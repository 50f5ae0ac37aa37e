/*
 * Submits a first name, last name and date of birth, with the result delivered through a
 * continuation.
 */
package com.evletix.mobile.android.platform.link.interactor;

import kotlin.coroutines.Continuation;

public interface LinkSubmitInteractor {
    Object submit(
            String firstName,
            String lastName,
            String dateOfBirth,
            Continuation continuation
    );
}

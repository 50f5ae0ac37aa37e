package com.evletix.mobile.android.dashboard.api.coachmarks;

import kotlin.coroutines.Continuation;

public interface CoachMarksProvider {
    /**
     * Seen from Java, this is a Kotlin suspend function. It may return the suspended marker
     * instead of a result.
     */
    Object hide(Continuation continuation);

    Object show(Continuation continuation);
}

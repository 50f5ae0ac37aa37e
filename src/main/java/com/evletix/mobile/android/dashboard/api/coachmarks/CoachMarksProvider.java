/*
 * Declares two suspend-style calls, each taking a Kotlin Continuation. One checks whether coach
 * marks should show, and the other records them as shown.
 */
package com.evletix.mobile.android.dashboard.api.coachmarks;

import kotlin.coroutines.Continuation;

public interface CoachMarksProvider {
    Object markCoachMarksAsShown(Continuation continuation);

    Object shouldCoachMarksShow(Continuation<? super Boolean> continuation);
}

/*
 * Adapts six captured values into a zero-argument Kotlin Function0 so they can go wherever a
 * no-arg callback is expected. Calling invoke passes all of them, unchanged, to onFirstStepResume
 * and returns its result.
 */
package com.evletix.mobile.android.dashboard.coachmark;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Callback from the CoachMarks composable; forwards its captured state to CoachMarksViewKt$CoachMarks$1$2.
public final class CoachMarksContentAction implements Function0 {

    public final Function0 action;

    public final List coachMarks;

    public final BoxWithConstraintsScope boxScope;

    public final float offset;

    public final MutableState stepState;

    public final MutableState layoutState;

    public CoachMarksContentAction(Function0 action, List coachMarks, BoxWithConstraintsScope boxScope, float offset, MutableState stepState, MutableState layoutState) {
        this.action = action;
        this.coachMarks = coachMarks;
        this.boxScope = boxScope;
        this.offset = offset;
        this.stepState = stepState;
        this.layoutState = layoutState;
    }

    /**
     * Each call reuses the same references, so the two MutableState holders carry whatever step
     * and layout values were last written to them.
     */
    @Override
    public final Object invoke() {
        return CoachMarksViewKt$CoachMarks$1$2.onFirstStepResume(this.action, this.coachMarks, this.boxScope, this.offset, this.stepState, this.layoutState);
    }
}

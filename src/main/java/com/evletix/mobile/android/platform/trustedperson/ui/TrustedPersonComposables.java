package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.p;

/**
 * Holds the singleton composable lambdas of the trusted person education screen.
 */
public final class TrustedPersonComposables {

    public static final TrustedPersonComposables instance =
            new TrustedPersonComposables();

    /**
     * Key 1758644048 matches the trace key in EducationScreenLambda. Likewise, 937876402 matches
     * CloseIconLambda, so keep each pair in step.
     */
    public static p educationScreenLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1758644048, false, EducationScreenLambda.instance);

    public static p closeIconLambda =
            ComposableLambdaKt.composableLambdaInstance(937876402,
                    false, CloseIconLambda.instance);

    /**
     * There is no getter for educationScreenLambda, so read that static field directly.
     */
    public final p getCloseIconLambda() {
        return closeIconLambda;
    }
}

/*
 * Wraps the education and close icon render lambdas as composable lambda instances under the same
 * keys their trace calls use, and exposes only the close icon through a getter.
 */
package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the singleton composable lambdas of the trusted person education screen.
 */
public final class TrustedPersonComposables {

    public static final TrustedPersonComposables instance =
            new TrustedPersonComposables();

    /**
     * The false argument creates the instance untracked.
     */
    public static Function2 educationScreenLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1758644048, false, EducationScreenLambda.instance);

    public static Function2 closeIconLambda =
            ComposableLambdaKt.composableLambdaInstance(937876402,
                    false, CloseIconLambda.instance);

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }
}

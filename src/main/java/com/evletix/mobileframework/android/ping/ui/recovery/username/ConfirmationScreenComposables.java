/*
 * Holds the two composable lambdas for the username confirmation screen, each wrapping a stateless
 * singleton under the same key that singleton passes to traceEventStart, with tracking off.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenComposables {

    public static final ConfirmationScreenComposables instance = new ConfirmationScreenComposables();

    public static Function2 confirmationTitleLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1102781159,
                    /* tracked = */ false,
                    ConfirmationTitleComposable.instance);
    public static Function2 confirmationButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1660416869,
                    /* tracked = */ false,
                    ConfirmationButtonComposable.instance);

    /**
     * Returns the shared static lambda, not a new instance per call.
     */
    public final Function2 getConfirmationTitleLambda() {
        return confirmationTitleLambda;
    }
}

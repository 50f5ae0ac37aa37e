/*
 * Builds four composable lambda objects once, in the static initializer, each wrapping the
 * singleton body of one info-block variant, and keeps them in static fields for reuse. Each number
 * passed to composableLambdaInstance equals the key that the wrapped body passes to
 * traceEventStart, so the two must change together.
 */
package com.evletix.mobile.android.components.compose.infoblock;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons used with {@link BaseInfoBlock}.
 */
public final class BaseInfoBlockComposables {
    public final static BaseInfoBlockComposables INSTANCE = new BaseInfoBlockComposables();

    public static Function2 emptyLambda;

    public static Function2 digiMeIconLambda;

    public static Function2 digiMeIconAltLambda;

    public static Function2 promptLambda;

    static {
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(
                1767891998,
                false,
                BaseInfoBlockEmptyContent.INSTANCE
        );
        digiMeIconLambda = ComposableLambdaKt.composableLambdaInstance(
                -759117,
                false,
                BaseInfoBlockIconContent.INSTANCE
        );
        digiMeIconAltLambda = ComposableLambdaKt.composableLambdaInstance(
                -540142085,
                false,
                BaseInfoBlockIconAltContent.INSTANCE
        );
        promptLambda = ComposableLambdaKt.composableLambdaInstance(
                426967900,
                false,
                BaseInfoBlockPromptContent.INSTANCE
        );
    }

    /**
     * Of the four fields, only emptyLambda has an instance getter; code reads the other three
     * through the static fields.
     */
    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}

/*
 * Holds one shared composable lambda wrapping MoreMenuChevronLambda, built once in the static
 * initializer with the same key that lambda traces under; getEntryLambda returns it.
 */
package com.evletix.mobile.android.dashboard.moremenu;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MoreMenuComposables {
    public static final MoreMenuComposables INSTANCE = new MoreMenuComposables();
    public static Function2 entryLambda;

    public final Function2 getEntryLambda() {
        return entryLambda;
    }

    static {
        entryLambda = ComposableLambdaKt.composableLambdaInstance(57910454, false, MoreMenuChevronLambda.INSTANCE);
    }
}

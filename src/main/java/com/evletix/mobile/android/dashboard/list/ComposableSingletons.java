/*
 * Holds one cached composable lambda, built once in a static field, that renders
 * PencilIconContent. The getter returns that same shared instance every time, so no new lambda is
 * made on each composition.
 */
package com.evletix.mobile.android.dashboard.list;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * lambda-1: Used in `EditDashboardListActivity`.
     */
    public static Function2 pencilIcon = ComposableLambdaKt.composableLambdaInstance(903308154,
            false, PencilIconContent.INSTANCE);

    /**
     * lambda-1: Used in `EditDashboardListActivity`.
     */
    public final Function2 getPencilIcon() {
        return pencilIcon;
    }
}

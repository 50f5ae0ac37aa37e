package com.evletix.mobile.android.dashboard.aml.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the composable label lambda used on the Edit Personal Details screen.
 */
public final class EditPersonalDetailsComposables {

    public static final EditPersonalDetailsComposables INSTANCE = new EditPersonalDetailsComposables();

    /**
     * Built once when the class loads. The key 309011267 must stay equal to the trace key used in
     * IdNumberLabelComposable.render.
     */
    public static Function2 idNumberLabelContent =
            ComposableLambdaKt.composableLambdaInstance(309011267, false, IdNumberLabelComposable.INSTANCE);

    public final Function2 getIdNumberLabelContent() {
        return idNumberLabelContent;
    }
}

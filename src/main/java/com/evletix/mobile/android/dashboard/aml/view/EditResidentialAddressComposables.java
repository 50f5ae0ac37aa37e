/*
 * Wraps the country label renderer in a composable lambda instance. The instance is created once,
 * when the class loads, and is shared through a static field and its getter.
 */
package com.evletix.mobile.android.dashboard.aml.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class EditResidentialAddressComposables {

    public static final EditResidentialAddressComposables INSTANCE = new EditResidentialAddressComposables();

    /**
     * The key matches the trace key in CountryLabelComposable, and false marks the lambda as
     * untracked.
     */
    public static Function2 countryLabelContent =
            ComposableLambdaKt.composableLambdaInstance(-2118749348, false, CountryLabelComposable.INSTANCE);

    public final Function2 getCountryLabelContent() {
        return countryLabelContent;
    }
}

/*
 * Holds the chevron drawing as a composable lambda. The lambda is created once, when the class
 * loads, from ChevronIconContent under the same group key that ChevronIconContent traces with.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsComposables {

	public static final TermsAndConditionsComposables INSTANCE = new TermsAndConditionsComposables();
	public static Function2 chevronLambda = ComposableLambdaKt
			.composableLambdaInstance(-1267234661, false, ChevronIconContent.INSTANCE);

	public final Function2 getChevronLambda() {
		return chevronLambda;
	}
}

/*
 * Draws the drawable icn_chevron_right_tertiary with a localized content description as a
 * composable body. TermsAndConditionsComposables wraps its single shared instance in a composable
 * lambda, using the same group key that this class traces with.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.platform.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChevronIconContent implements Function2 {

	public static final ChevronIconContent INSTANCE = new ChevronIconContent();

	@Override
	public Object invoke(Object composer, Object changed) {
		render((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void render(Composer composer, int changed) {
		// When the low two bits of changed equal 2 and the composer reports it may skip, the whole
		// group is skipped and nothing is redrawn.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// Trace events are emitted only while a composition trace is running, and the start call
		// must stay paired with the end call below.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1267234661, changed, -1, "com.evletix.mobile.android.platform.settings.termsandconditions.ComposableSingletons$MultipleTermsAndConditionsActivityKt.lambda-1.<anonymous> (MultipleTermsAndConditionsActivity.kt:47)");
		}
		// The painter and the description string are both resolved through the composer, so they
		// can only be read inside this composition call.
		ImageKt.Image(PainterResources_androidKt.painterResource(DrawableResourceIds.icn_chevron_right_tertiary, composer, 0), StringResources_androidKt.stringResource(StringIds.chevron_content_description, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}

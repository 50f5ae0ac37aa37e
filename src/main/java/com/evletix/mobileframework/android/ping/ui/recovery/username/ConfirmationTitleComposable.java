/*
 * Singleton Function2 that draws the confirmation screen's top app bar, titled with the
 * forgot-username confirmation string resource. invoke unboxes its arguments into render, which
 * uses the same skip rule as the button composable: with bits 0 and 1 of $changed equal to 2 and
 * skipping allowed, it only calls skipToGroupEnd.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.components.compose.topappbar.TopAppBarKt;
import com.evletix.mobileframework.android.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ConfirmationTitleComposable implements Function2 {
    public final static ConfirmationTitleComposable instance = new ConfirmationTitleComposable();

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            // Tracing runs only while a trace is in progress; this start pairs with the
            // traceEventEnd after the app bar call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1102781159, $changed, -1, "com.evletix.mobileframework.android.ping.ui.recovery.username.ComposableSingletons$ConfirmationScreenKt.lambda-1.<anonymous> (ConfirmationScreen.kt:41)");
            }
            // The mask 14 is binary 1110, bits 1 to 3, so the three null arguments take
            // TopAppBar's defaults.
            TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(StringResources.ping__forgot_username_confirmation_title, $composer, 0), null, null, null, $composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // $changed must be a Number and $composer a Composer, or the casts throw; the result is
        // always Unit.
        render((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Stateless singleton Function2 that renders the confirmation screen content with a no-op action.
 * invoke unboxes the Composer and change mask into render, which either skips the group or calls
 * ConfirmationScreenContent with a remembered action.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ConfirmationButtonComposable implements Function2 {
    public final static ConfirmationButtonComposable instance = new ConfirmationButtonComposable();

    public final void render(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping;
        // for example $changed 2 while skipping jumps to the group end, while $changed 0 always
        // renders.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1660416869, $changed, -1, "com.evletix.mobileframework.android.ping.ui.recovery.username.ComposableSingletons$ConfirmationScreenKt.lambda-2.<anonymous> (ConfirmationScreen.kt:84)");
            }

            $composer.startReplaceGroup(746468371);
            Object it = $composer.rememberedValue();
            // The action is built only on this group's first composition and stored, so later
            // recompositions reuse the same Function0 instance.
            if (it == Composer.Companion.getEmpty()) {
                Function0 value = () -> emptyAction();
                $composer.updateRememberedValue(value);
                it = value;
            }

            Function0 action = (Function0) it;
            $composer.endReplaceGroup();
            ConfirmationScreenKt.ConfirmationScreenContent(action, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        render((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    private static Unit emptyAction() {
        return Unit.INSTANCE;
    }
}

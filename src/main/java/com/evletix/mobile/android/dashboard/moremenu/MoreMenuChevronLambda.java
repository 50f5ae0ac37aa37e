/*
 * Compose content that draws a right-pointing chevron image with a localized content description,
 * exposed as a Function2 singleton that takes a Composer and change flags. invoke unboxes the two
 * arguments, delegates to renderChevron and always returns Unit.
 */
package com.evletix.mobile.android.dashboard.moremenu;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.dashboard.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MoreMenuChevronLambda implements Function2 {
    /**
     * Shared stateless instance; MoreMenuComposables wraps this same object.
     */
    public static final MoreMenuChevronLambda INSTANCE = new MoreMenuChevronLambda();

    MoreMenuChevronLambda() {
    }

    public final void renderChevron(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the earlier
        // output is reused and nothing is emitted; for example $changed 6 gives 6 & 3 = 2.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            // Tracing is paired: it starts here only while a trace is in progress and ends below
            // under the same check, using the same key 57910454 that MoreMenuComposables
            // registers.
            ComposerKt.traceEventStart(57910454, $changed, -1, "com.evletix.mobile.android.dashboard.moremenu.ComposableSingletons$MoreMenuEntryKt.lambda-1.<anonymous> (MoreMenuEntry.kt:36)");
        }

        // Painter and description are both resolved through the composer, so they follow the
        // current resources and configuration.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableResourceIds.icn_chevron_right_tertiary, $composer, 0), StringResources_androidKt.stringResource(StringResourceIds.more_menu_item_chevron_description, $composer, 0), null, null, null, 0.0f, null, $composer, 0, 124);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderChevron((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

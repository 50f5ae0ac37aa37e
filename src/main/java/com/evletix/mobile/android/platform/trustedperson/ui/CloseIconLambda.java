/*
 * Draws a close icon as a singleton composable lambda, using the white close drawable, the close
 * string as its description and AppColours.colourLowerO as the tint. invoke unboxes the composer
 * and change bits and hands them to renderCloseIcon. TrustedPersonComposables wraps the instance
 * under key 937876402, the same key used for tracing.
 */
package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.compose.AppColours;
import com.evletix.mobileframework.android.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class CloseIconLambda
        implements Function2 {

    public static final CloseIconLambda instance =
            new CloseIconLambda();

    public final void renderCloseIcon(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
        // For example, $changed 2 gives 2 & 3 = 2, so the icon can be skipped, while $changed 3
        // gives 3 and the icon is drawn.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(937876402, $changed, -1,
                        "com.evletix.mobile.android.platform.trustedperson.ui.ComposableSingletons$TrustedPersonEducationScreenKt.lambda-1.<anonymous> (TrustedPersonEducationScreen.kt:88)");
            }
            // The final 4 is bit 2, which marks the third argument, the null modifier, as
            // defaulted.
            IconKt.Icon_ww6aTOc_3(
                    PainterResources_androidKt.painterResource(
                            DrawableResourceIds.icn_close_white, $composer, 0
                    ),
                    StringResources_androidKt.stringResource(StringResources.close, $composer, 0),
                    null, AppColours.colourLowerO(), $composer, 0, 4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed argument that is not a Number throws ClassCastException here.
        renderCloseIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

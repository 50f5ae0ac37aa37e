/*
 * Renders a fixed info block titled "DigiME Prompt", with the default info icon,
 * AppColours.getColourLowerF() as its colour, small-spacing padding and the DigiME device message.
 * render draws the block or skips its group, and brackets the draw with trace calls while tracing
 * is active. invoke adapts render to the Function2 shape that promptLambda wraps.
 */
package com.evletix.mobile.android.components.compose.infoblock;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import com.evletix.mobile.android.components.compose.AppColours;
import com.evletix.mobile.android.components.compose.Spacing;
import com.evletix.mobile.android.components.module.Drawables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body showing a titled info block with the DigiME device message.
 */
final class BaseInfoBlockPromptContent implements Function2 {

    public static final BaseInfoBlockPromptContent INSTANCE = new BaseInfoBlockPromptContent();

    BaseInfoBlockPromptContent() {
    }

    public final void render(Composer $composer, int changed) {

        // (changed & 3) == 2 together with getSkipping() true leads to skipToGroupEnd; any other
        // combination draws the block. For example, changed 1 draws even while skipping.
        if ((changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        426967900,
                        changed,
                        -1,
                        "com.evletix.mobile.android.components.compose.infoblock.ComposableSingletons$BaseInfoBlockKt.lambda-4.<anonymous> (BaseInfoBlock.kt:142)"
                );
            }
            // This is the only info-block body that passes a title string. It passes the flag pair
            // 28080 and 32, where the untitled bodies pass 25008 and 40; the pair is handed to
            // composeInfoBlock without change.
            BaseInfoBlock.composeInfoBlock(
                    PainterResources_androidKt.painterResource(
                            Drawables.icn_default_info,
                            $composer,
                            0
                    ),
                    AppColours.getColourLowerF(),
                    PaddingKt.padding_3ABfNKs(
                            Modifier.Companion,
                            Spacing.instance.getSpacingS()
                    ),
                    "DigiME Prompt",
                    new AnnotatedString(
                            "You'll need to complete the DigiME process on this device to set is as a preferred device",
                            null,
                            null,
                            6,
                            null
                    ),
                    null,
                    $composer,
                    28080,
                    32
            );

            // Matches the traceEventStart call above; both are guarded by isTraceInProgress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException when composer is not a Composer or changed is not a Number;
        // otherwise it always returns Unit.INSTANCE.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

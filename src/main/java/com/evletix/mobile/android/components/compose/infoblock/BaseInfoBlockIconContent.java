/*
 * Renders a fixed info block: the default info icon, AppColours.getInfoColour() as its colour,
 * padding of Spacing.instance.getSpacingS(), no title and the DigiME device message. render either
 * draws the block or skips its group, opening and closing a trace section around the draw when
 * tracing is on. invoke unboxes its arguments and calls render, which is the form digiMeIconLambda
 * wraps.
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
 * Composable body showing an info block with the DigiME device message.
 */
final class BaseInfoBlockIconContent implements Function2 {
    public static final BaseInfoBlockIconContent INSTANCE = new BaseInfoBlockIconContent();

    BaseInfoBlockIconContent() {
    }

    public final void render(Composer $composer, int changed) {
        // Skipping needs both conditions: the low two bits of changed must be 2 and the composer
        // must report skipping. Otherwise the block is drawn again; for example, changed 0 always
        // draws.
        if ((changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -759117,
                        changed,
                        -1,
                        "com.evletix.mobile.android.components.compose.infoblock.ComposableSingletons$BaseInfoBlockKt.lambda-2.<anonymous> (BaseInfoBlock.kt:120)"
                );
            }
            // The painter is loaded through the composer from Drawables.icn_default_info. The
            // fourth argument, for the title, is null, and the message is built with only its text
            // supplied. The flag pair 25008 and 40 goes through as is.
            BaseInfoBlock.composeInfoBlock(
                    PainterResources_androidKt.painterResource(
                            Drawables.icn_default_info,
                            $composer,
                            0
                    ),
                    AppColours.getInfoColour(),
                    PaddingKt.padding_3ABfNKs(
                            Modifier.Companion,
                            Spacing.instance.getSpacingS()
                    ),
                    null,
                    new AnnotatedString(
                            "You'll need to complete the DigiME process on this device to set is as a preferred device",
                            null,
                            null,
                            6,
                            null
                    ),
                    null,
                    $composer,
                    25008,
                    40
            );
            // Ends the trace section started above, again only when isTraceInProgress reports
            // true.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Composer first argument or a non-Number second argument throws ClassCastException
        // before render runs.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

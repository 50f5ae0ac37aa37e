/*
 * A composable body that emits no UI. Its only work is to open and close a trace section when
 * tracing is active, or to skip its group when nothing changed.
 */
package com.evletix.mobile.android.components.compose.infoblock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that emits no content.
 */
final class BaseInfoBlockEmptyContent implements Function2 {
    public final static BaseInfoBlockEmptyContent INSTANCE = new BaseInfoBlockEmptyContent();

    BaseInfoBlockEmptyContent() {
    }

    public final void render(Composer $composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping.
        // Changed values of 0 or 3 always run the body.
        if ((changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1767891998,
                        changed,
                        -1,
                        "com.evletix.mobile.android.components.compose.infoblock.ComposableSingletons$BaseInfoBlockKt.lambda-1.<anonymous> (BaseInfoBlock.kt:42)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws the ID number field label as a Compose lambda. invoke unboxes the composer and change
 * flags and hands them to render. render either skips or reads the ID number label string resource
 * and passes it to FieldLabel, with trace events around the call when tracing is on.
 */
package com.evletix.mobile.android.dashboard.aml.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.dashboard.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class IdNumberLabelComposable implements Function2 {

    public static final IdNumberLabelComposable INSTANCE = new IdNumberLabelComposable();

    IdNumberLabelComposable() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 1 gives 1 and always
        // draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same one EditPersonalDetailsComposables uses to register this
            // lambda.
            ComposerKt.traceEventStart(309011267, changed, -1, "com.evletix.mobile.android.dashboard.aml.view.ComposableSingletons$EditPersonalDetailsFragmentKt.lambda-1.<anonymous> (EditPersonalDetailsFragment.kt:216)");
        }
        String it = StringResources_androidKt.stringResource(StringResourceIds.aml_review_id_number_label, composer, 0);
        FieldLabelKt.FieldLabel(it, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

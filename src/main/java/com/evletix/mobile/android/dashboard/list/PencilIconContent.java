/*
 * Compose body that draws the primary pencil drawable, with its content description taken from
 * string resources, and skips the work when Compose reports nothing changed. A single shared
 * INSTANCE is used. The generic Function2 invoke casts and unboxes its arguments and delegates to
 * the typed invoke.
 */
package com.evletix.mobile.android.dashboard.list;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.dashboard.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PencilIconContent implements Function2 {
    public static final PencilIconContent INSTANCE;

    static {
        INSTANCE = new PencilIconContent();
    }

    PencilIconContent() {
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the change mask equal 2 and the composer allows
        // skipping. For example, i=2 skips, while i=0 or i=3 draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by isTraceInProgress, which keeps them paired
            // for the same frame.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(903308154, i, -1,
                        "com.evletix.mobile.android.dashboard.list.ComposableSingletons$EditDashboardListActivityKt.lambda-1.<anonymous> (EditDashboardListActivity.kt:89)");
            }
            // Passes only the painter and the content description; every other Image argument is
            // null or 0.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableResourceIds.icn_pencil_primary, composer, 0),
                    StringResources_androidKt.stringResource(StringResourceIds.more_menu_item_chevron_description, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the trusted person education screen with two click handlers and one education page. The
 * composer remembers each handler in its own replace group, so both lambdas are created on the
 * first composition and the same instances are reused later. That keeps the arguments passed to
 * EducationScreen stable. Both handlers only return Unit. The page list holds a single
 * EducationItem with an image address and title and info strings resolved through the composer.
 * invoke unboxes its arguments and calls renderEducationScreen, using the same skip rule as the
 * close icon.
 */
package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.trustedperson.model.EducationItem;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class EducationScreenLambda
        implements Function2 {

    public static final EducationScreenLambda instance =
            new EducationScreenLambda();

    public final void renderEducationScreen(Composer $composer, int $changed) {
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758644048, $changed, -1,
                        "com.evletix.mobile.android.platform.trustedperson.ui.ComposableSingletons$TrustedPersonEducationScreenKt.lambda-2.<anonymous> (TrustedPersonEducationScreen.kt:178)");
            }
            // Distinct group keys keep the two remembered slots apart, so the primary and
            // secondary handlers never read each other's value.
            $composer.startReplaceGroup(250821024);
            Object remembered = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means this slot has no stored value yet, which only happens on the first
            // composition of this group.
            if (remembered == companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> onPrimaryActionClick();
                // Storing the lambda means later recompositions read back this same Function0
                // instead of building a new one.
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(250821952);
            remembered = $composer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> onSecondaryActionClick();
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) remembered;
            $composer.endReplaceGroup();
            // 54 is 6 plus 48, which marks the first and second arguments as static. 8 is bit 3,
            // which marks the fourth argument, the null, as defaulted.
            TrustedPersonEducationScreenKt.EducationScreen(
                    primaryAction,
                    secondaryAction,
                    kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new EducationItem[]{(new EducationItem("https://picsum.photos/200/300",
                            StringResources_androidKt.stringResource(StringIds.trusted_person_education_page_one_title, $composer, 0),
                            StringResources_androidKt.stringResource(StringIds.trusted_person_education_page_one_info, $composer, 0))
                    )}),
                    null, $composer, 54, 8
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Only returns Unit.INSTANCE, so clicking the primary action has no other effect.
     */
    private static final Unit onPrimaryActionClick() {
        return Unit.INSTANCE;
    }

    /**
     * Only returns Unit.INSTANCE, like the primary handler.
     */
    private static final Unit onSecondaryActionClick() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderEducationScreen((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

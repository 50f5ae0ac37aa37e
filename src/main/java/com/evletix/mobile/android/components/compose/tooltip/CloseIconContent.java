/*
 * Supplies the composable content that draws the close icon used by the tooltip popup, as a single
 * shared Function2 instance. Compose calls invoke with a composer and a changed-flags integer, and
 * invoke passes them to drawCloseIcon. That method either emits the image, wrapped in optional
 * trace events, or skips its group.
 */
package com.evletix.mobile.android.components.compose.tooltip;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.evletix.mobile.android.assets.DrawableResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CloseIconContent implements Function2 {
  public static final CloseIconContent INSTANCE = new CloseIconContent();

  public final void drawCloseIcon(Composer composer, int changed) {
    // The group is skipped only when the low two bits of changed equal 2 and the composer reports
    // it may skip; otherwise the image is emitted again.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            1103483971,
            changed,
            -1,
            "com.evletix.mobile.android.components.compose.tooltip.ComposableSingletons$TooltipPopupKt.lambda-1.<anonymous> (TooltipPopup.kt:150)");
      }

      // The second argument is the content description, passed as null, so the icon has no
      // description for accessibility services.
      ImageKt.Image(
          PainterResources_androidKt.painterResource(
              DrawableResourceIds.icn_close_tertiary, composer, 0),
          null,
          null,
          null,
          null,
          0.0f,
          null,
          composer,
          48,
          124);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Casts the untyped arguments; a changed value that is not a Number throws ClassCastException.
    drawCloseIcon((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}

/*
 * Compose content that draws the goal status bar in its active form, passing a white-label colour
 * and the active-status string to GoalStatusBar. invoke unpacks the composer and the change flags
 * and returns Unit. GoalDetailComposables wraps the single INSTANCE as a composable lambda.
 */
package com.evletix.mobile.android.robo.goaldetail.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.robo.StringResources;
import com.evletix.mobile.android.robo.saveandinvest.view.SaveAndInvestScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class StatusActiveLambda implements Function2 {
   public static final StatusActiveLambda INSTANCE = new StatusActiveLambda();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(Composer composer, int changed) {
      // Skips only when the low two bits of changed equal 2 and the composer is skipping. Example:
      // changed=2 while skipping jumps to the group end, but changed=0 draws.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Uses the same key under which GoalDetailComposables registers this lambda.
            ComposerKt.traceEventStart(29751618, changed, -1, "com.evletix.mobile.android.robo.goaldetail.view.ComposableSingletons$GoalDetailFragmentKt.lambda-1.<anonymous> (GoalDetailFragment.kt:515)");
         }

         // Under Compose's defaults-mask convention, the trailing 4 marks the third argument,
         // passed as null, to take its default.
         SaveAndInvestScreenKt.GoalStatusBar(Colors.white_label_extended_01_color, StringResources.goal_status_active, null, composer, 0, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}

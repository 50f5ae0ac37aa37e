/*
 * Compose content that draws the goal status bar in its matured form, passing a loyalty colour and
 * the matured-status string to GoalStatusBar. invoke casts the composer, unboxes the change flags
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

final class StatusMaturedLambda implements Function2 {
   public static final StatusMaturedLambda INSTANCE = new StatusMaturedLambda();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void content(Composer composer, int changed) {
      // Skips only when changed & 3 is 2 and the composer reports skipping. Example: changed=6
      // gives 2, so while skipping it jumps to the group end; changed=1 always draws.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The key equals the one GoalDetailComposables passes when it builds this lambda.
            ComposerKt.traceEventStart(-1227774426, changed, -1, "com.evletix.mobile.android.robo.goaldetail.view.ComposableSingletons$GoalDetailFragmentKt.lambda-2.<anonymous> (GoalDetailFragment.kt:631)");
         }

         // Under Compose's defaults-mask convention, the 4 lets the third argument, given as null,
         // take its default.
         SaveAndInvestScreenKt.GoalStatusBar(Colors.white_label_loyalty_color_light, StringResources.goal_status_matured, null, composer, 0, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}

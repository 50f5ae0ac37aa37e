/*
 * Holds the two status-bar composable lambdas. Each is built once in the static initializer around
 * the StatusActiveLambda or StatusMaturedLambda singleton, and the getters on INSTANCE hand back
 * those same static objects.
 */
package com.evletix.mobile.android.robo.goaldetail.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GoalDetailComposables {
   public static final GoalDetailComposables INSTANCE = new GoalDetailComposables();
   public static Function2 statusActiveLambda;
   public static Function2 statusMaturedLambda;

   static {
      // Each key matches the one its body passes to traceEventStart; false marks the lambda as not
      // tracked.
      statusActiveLambda = ComposableLambdaKt.composableLambdaInstance(29751618, false, StatusActiveLambda.INSTANCE);
      statusMaturedLambda = ComposableLambdaKt.composableLambdaInstance(-1227774426, false, StatusMaturedLambda.INSTANCE);
   }

   public final Function2 getStatusActiveLambda()
   {
      return statusActiveLambda;
   }

   public final Function2 getStatusMaturedLambda()
   {
      return statusMaturedLambda;
   }
}

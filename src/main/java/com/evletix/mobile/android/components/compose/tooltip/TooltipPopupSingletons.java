package com.evletix.mobile.android.components.compose.tooltip;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TooltipPopupSingletons {
  public static final TooltipPopupSingletons INSTANCE = new TooltipPopupSingletons();

  /**
   * Built once at class load and shared. The key must match the one CloseIconContent passes to
   * traceEventStart.
   */
  public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(
      1103483971, false, CloseIconContent.INSTANCE);

  /**
   * Retrieves the Composable content for the close icon.
   *
   * <p>This function returns a Composable lambda that renders an image of a close (cross) icon.
   *
   * @return A Composable lambda that renders the close icon.
   */
  public final Function2 getCloseIconLambda() {
    return closeIconLambda;
  }
}

package com.evletix.mobile.android.components.compose.tooltip;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Represents the state of the tooltip measurement.
 *
 * <p>This class holds the progress and count related to the tooltip measurement.
 */
public final class TooltipMeasureState {
  /**
   * Both fields are snapshot state, starting at 0.0f and 0, so composables that read them
   * recompose when a setter changes them.
   */
  private final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
  private final MutableIntState count = SnapshotIntStateKt.mutableIntStateOf(0);

  /**
   * Retrieves the current progress of the tooltip measurement.
   */
  public final float getProgress() {
    return progress.getFloatValue();
  }

  /**
   * Retrieves the count associated with the tooltip measurement.
   */
  public final int getCount() {
    return count.getIntValue();
  }

  /**
   * Sets the progress of the tooltip measurement.
   *
   * @param value The new progress value.
   */
  public final void setProgress(float value) {
    // There is no range check; any float is stored as given.
    progress.setFloatValue(value);
  }

  /**
   * Sets the count associated with the tooltip measurement.
   *
   * @param value The new count value.
   */
  public final void setCount(int value) {
    count.setIntValue(value);
  }
}

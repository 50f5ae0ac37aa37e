/*
 * Holds the drawable states for FloatingLabelInputWidget and a transition rule for each, applied
 * on focus and text changes. Errors are reached only from FOCUS, so an idle field with invalid
 * text first becomes FOCUS and turns ERROR on the next resolve.
 */
package com.evletix.mobile.android.components.input;

import com.evletix.mobile.android.components.module.Attributes;

/**
 * Drawable states of {@link FloatingLabelInputWidget} and the transitions between them.
 *
 */

enum InputLayoutState implements InputStateResolver {
  IDLE(new int[]{Attributes.state_input_idle}) {
    @Override
    public InputLayoutState resolveState(boolean hasFocus, boolean hasError) {
      // IDLE ignores hasError.
      return hasFocus ? FOCUS : IDLE;
    }
  },
  FOCUS(new int[]{Attributes.state_input_focus}) {
    @Override
    public InputLayoutState resolveState(boolean hasFocus, boolean hasError) {
      if (hasError) {
        return ERROR;
      }
      return hasFocus ? FOCUS : IDLE;
    }
  },
  ERROR(new int[]{Attributes.state_input_error}) {
    @Override
    public InputLayoutState resolveState(boolean hasFocus, boolean hasError) {
      if (!hasError) {
        // Clearing an error returns FOCUS even without focus; the next resolve then gives IDLE.
        return FOCUS;
      }
      return hasFocus ? ERROR : ERROR_IDLE;
    }
  },
  /**
   * Both the error and idle states are applied to the drawable at once.
   */
  ERROR_IDLE(new int[]{Attributes.state_input_error, Attributes.state_input_idle}) {
    @Override
    public InputLayoutState resolveState(boolean hasFocus, boolean hasError) {
      return hasFocus ? ERROR : ERROR_IDLE;
    }
  },
  ;

  final int[] drawableStates;

  InputLayoutState(int[] drawableStates) {
    this.drawableStates = drawableStates;
  }
}

/*
 * Reads the code-entry view's styled XML attributes and pushes the resulting settings onto it
 * through IAppCodeView. processAttributes reads the field count from android:maxLength and the
 * shouldMask flag, then applies masking before the field count. A missing maxLength, or one
 * outside 1 to 8, falls back to four fields.
 */
package com.evletix.mobileframework.android.widget.login.viewmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evletix.mobileframework.android.StyleableResources;
import com.evletix.mobileframework.android.widget.login.IAppCodeView;

public class AppCodeViewModel {
  private static final int DEFAULT_NUM_FIELDS = 4;
  private final IAppCodeView appCodeView;

  public AppCodeViewModel(IAppCodeView appCodeView) {
    this.appCodeView = appCodeView;
  }

  public void processAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.AppCodeView, defStyleAttr, 0);
    try {
      final int numFields = typedArray.getInt(StyleableResources.AppCodeView_android_maxLength, DEFAULT_NUM_FIELDS);
      final boolean shouldMask = typedArray.getBoolean(StyleableResources.AppCodeView_shouldMask, false);

      setMask(shouldMask);
      setNumberOfFields(numFields);

    } finally {
      // Recycling in finally releases the TypedArray even when a setter on the view throws.
      typedArray.recycle();
    }
  }

  void setMask(boolean shouldMask) {
    if (shouldMask) {
      appCodeView.maskInput();
    } else {
      appCodeView.unmaskInput();
    }
  }

  void setNumberOfFields(int numFields) {
    // Only counts from 1 to 8 pass through, so a maxLength of 0 or 12 both end up as 4 fields.
    if (numFields > 0 && numFields <= 8) {
      appCodeView.setNumberOfFields(numFields);
    } else {
      appCodeView.setNumberOfFields(DEFAULT_NUM_FIELDS);
    }
  }
}

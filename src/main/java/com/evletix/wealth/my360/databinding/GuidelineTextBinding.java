/*
 * Holds the views of a layout with a title text, a value text and a Guideline inside a
 * ConstraintLayout, together with two bindable variables that concrete subclasses apply through
 * the abstract setters. The constructor only stores the views it is handed, and nothing in this
 * class reads mVisible or mGuidePosition.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final Guideline guideline;

  @Bindable
  protected Boolean mVisible;

  /**
   * Boxed Integer, so null is a legal value distinct from 0.
   */
  @Bindable
  protected Integer mGuidePosition;

  protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout container, TextView valueView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.valueView = valueView;
    this.guideline = guideline;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setGuidePosition(@Nullable Integer guidePosition);
}

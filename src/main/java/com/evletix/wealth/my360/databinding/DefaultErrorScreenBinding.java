/*
 * Abstract data-binding base for an error screen with five views. It declares setters for a
 * details flag, a status code and a Refreshable view model, and a subclass stores them in the
 * protected fields and applies them to the views.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.base.viewmodel.Refreshable;

/**
 * Base for the my360 error screen: its views and the details flag, status and view model bound to them.
 */
public abstract class DefaultErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorScreen;

  @NonNull
  public final AppCompatImageView noResultIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView retry;

  /**
   * Boxed, so it stays null until setShowDetails is called, and null is also an accepted value.
   */
  protected Boolean mShowDetails;

  /**
   * Boxed like the details flag, so a status may be absent rather than zero.
   */
  protected Integer mStatus;

  protected Refreshable mViewModel;

  protected DefaultErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorScreen, AppCompatImageView noResultIcon, TextView title,
      Guideline topGuideline, TextView retry) {
    // The views are final and are set only here, after ViewDataBinding has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorScreen = errorScreen;
    this.noResultIcon = noResultIcon;
    this.title = title;
    this.topGuideline = topGuideline;
    this.retry = retry;
  }

  public abstract void setShowDetails(@Nullable Boolean showDetails);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setViewModel(@Nullable Refreshable viewModel);
}

/*
 * Holds the container, title and description views of a search example row, plus a bindable
 * Integer value that a subclass uses to show or hide the container.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchExampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Boxed, so it may be null. SearchExampleBindingImpl reads null as 0, which makes the container
   * visible.
   */
  @Bindable
  protected Integer mValue;

  protected AbstractSearchExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.title = title;
  }
}

/*
 * Declares the data-binding base for a card made of a spinner, two icons and a container, with no
 * binding variables.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final Spinner currencySpinner;

  /**
   * The spinner comes first, as parameter spinner, and is stored in currencySpinner. The parameter
   * order differs from the field order, so subclasses must follow the parameters.
   */
  protected SpinnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, RelativeLayout container, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencySpinner = spinner;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}

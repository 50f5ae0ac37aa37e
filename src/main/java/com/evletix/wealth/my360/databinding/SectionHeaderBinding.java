/*
 * Abstract data-binding base with no bindable variables. It only holds the title and subtitle
 * TextViews and the start and end AppCompatImageViews that a subclass constructor passes up, so
 * callers reach these views directly through the public final fields.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView subtitleText;

  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView startIcon, AppCompatImageView endIcon,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.subtitleText = subtitleText;
  }
}

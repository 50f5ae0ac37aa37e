/*
 * Holds the container, icon and title views of the no-result layout, plus a bindable visibility
 * flag that a subclass applies to the container whenever bindings execute.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written through NoResultBindingImpl.setVisible. When it is true, that subclass sets the
   * container to GONE.
   */
  @Bindable
  protected boolean mVisible;

  protected AbstractNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }
}

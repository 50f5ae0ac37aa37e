/*
 * Holds the security error layout's button, description and icon, plus the presenter that
 * subclasses set through setPresenter and read when a click arrives.
 */
package com.evletix.mobile.android.web.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.web.view.WebViewPresenter;

/**
 * `Layout:` layout_security_error
 */
public abstract class LayoutSecurityErrorBinding extends ViewDataBinding {
  /**
   * Protected and non-final so the implementation can replace it at any time; click handlers read
   * it on each click.
   */
  protected WebViewPresenter mPresenter;

  public final Button actionButton;

  public final TextView descriptionText;

  public final ImageView iconView;

  protected LayoutSecurityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView descriptionText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
  }

  public abstract void setPresenter(WebViewPresenter presenter);
}

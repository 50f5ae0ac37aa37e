/*
 * Holds the views of the web view container layout: the WebView, toolbar and progress view, plus
 * the bindings of the included generic-error and security-error layouts. A subclass finds these
 * and passes them in through the constructor.
 */
package com.evletix.mobile.android.web.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.databinding.CardActionBindingBase;

/**
 * Binding for the activity_web_view_container layout.
 */
public abstract class ActivityWebViewContainerBinding extends ViewDataBinding {
  public final WebView webView;

  public final View toolbar;

  public final CardActionBindingBase genericErrorBinding;

  public final View progressView;

  public final LayoutSecurityErrorBinding securityErrorBinding;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks; the
   * subclass passes 2, one for each included binding.
   */
  protected ActivityWebViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, View toolbar, CardActionBindingBase genericErrorBinding, View progressView,
      LayoutSecurityErrorBinding securityErrorBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbar = toolbar;
    this.genericErrorBinding = genericErrorBinding;
    this.progressView = progressView;
    this.securityErrorBinding = securityErrorBinding;
  }
}

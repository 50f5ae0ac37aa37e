/*
 * Abstract data-binding base for fragment layouts that passes its three constructor arguments
 * straight to ViewDataBinding.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class BaseFragmentBinding extends ViewDataBinding {
  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

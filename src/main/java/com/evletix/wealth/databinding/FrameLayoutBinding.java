/*
 * Binding for a frame layout with no named views; its constructor only forwards its three
 * arguments.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

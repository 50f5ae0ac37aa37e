/*
 * Wraps a layout that is a single FrameLayout: bind casts the given view and uses it as both root
 * and frame, with no child lookup.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private SingleFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFrameBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise pass the cast and be stored; this
    // check fails first, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;
    return new SingleFrameBinding((FrameLayout) rootView, frameLayout);
  }
}

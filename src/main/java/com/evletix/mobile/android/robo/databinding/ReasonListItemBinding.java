/*
 * Wraps the reason list item layout, whose root is itself an AppCompatTextView with no child views
 * to look up. bind therefore only checks for null and casts, and both inflate overloads feed the
 * inflated root to it.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evletix.mobile.android.robo.LayoutIds;

public final class ReasonListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ReasonListItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.stanlib_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonListItemBinding bind(@NonNull View rootView) {
    // There is no ID lookup here: a null root gets an explicit NullPointerException, and a root of
    // any other type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReasonListItemBinding((AppCompatTextView) rootView);
  }
}

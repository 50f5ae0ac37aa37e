/*
 * View binding for the walk-through activity layout that holds only its root. inflate loads the
 * layout unattached and attaches it on request; bind wraps the root after a null check.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletix.wealth.LayoutIds;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWalkThroughBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the returned view the layout's own root.
    // A null parent combined with attachToParent true fails.
    View root = inflater.inflate(LayoutIds.activity_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    // With no child lookups to make, the root itself is the only thing checked. A null root raises
    // a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new ActivityWalkThroughBinding((RelativeLayout) rootView);
  }
}

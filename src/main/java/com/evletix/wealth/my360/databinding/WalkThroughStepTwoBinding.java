/*
 * Holds the close icon and the walk-through widget of the step-two walk-through layout, which are
 * looked up by view id after inflating. bind checks the ids in order and, at the first one
 * missing, throws NullPointerException naming that id's resource.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.dashboard.view.widget.WalkThroughWidget;

public final class WalkThroughStepTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView walkThroughClose;

  @NonNull
  public final WalkThroughWidget walkThroughComponent;

  private WalkThroughStepTwoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView walkThroughClose,
      @NonNull WalkThroughWidget walkThroughComponent) {
    this.rootView = rootView;
    this.walkThroughClose = walkThroughClose;
    this.walkThroughComponent = walkThroughComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent afterwards, so bind
    // receives the layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_walk_through_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = ViewIds.walk_through_close;
      AppCompatImageView walkThroughClose = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughClose == null) {
        break missingId;
      }

      // The close icon shares its id with step one, but the widget is looked up by its step-two
      // id.
      id = ViewIds.walk_through_step_two_walk_through_component;
      WalkThroughWidget walkThroughComponent = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughComponent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new WalkThroughStepTwoBinding((FrameLayout) rootView, walkThroughClose,
          walkThroughComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

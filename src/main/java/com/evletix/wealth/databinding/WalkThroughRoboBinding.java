/*
 * View binding for the robo walkthrough layout: a FrameLayout root holding a close image and a
 * WalkThroughWidget. inflate loads the layout and calls bind, which finds the two children in
 * order. If either is missing, bind throws a NullPointerException naming the first id not found.
 * On success the private constructor stores the three references.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.dashboard.view.widget.WalkThroughWidget;

@SuppressWarnings("unused")
public final class WalkThroughRoboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final WalkThroughWidget walkThroughComponent;

  /**
   * Reached only from bind, so both child arguments are known to be non-null.
   */
  private WalkThroughRoboBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView closeButton,
      @NonNull WalkThroughWidget walkThroughComponent) {
    this.root = root;
    this.closeButton = closeButton;
    this.walkThroughComponent = walkThroughComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalkThroughRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so it is attached by hand below; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_walk_through_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughRoboBinding bind(@NonNull View rootView) {
    // When the block is left by break, this still holds the id of the lookup that failed.
    int id;
    missingId: {
      id = ViewIds.walk_through_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The widget in this layout is looked up under the step-three component id, so the layout
      // must contain a view with that id.
      id = ViewIds.walk_through_step_three_walk_through_component;
      WalkThroughWidget walkThroughComponent = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughComponent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new WalkThroughRoboBinding((FrameLayout) rootView, closeButton, walkThroughComponent);
    }
    // For example, with the close image present but the widget absent, id is the component id and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

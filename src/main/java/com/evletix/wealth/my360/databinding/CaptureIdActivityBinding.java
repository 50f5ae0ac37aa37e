/*
 * Binds the capture-id activity layout, a ConstraintLayout that holds a fragment container and a
 * toolbar view. Both inflate variants end in bind, which throws a NullPointerException naming the
 * id of whichever of the two children is absent.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class CaptureIdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Typed as plain View, so callers cast it if they need methods of a more specific type.
   */
  @NonNull
  public final View sbgToolBar;

  private CaptureIdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull View sbgToolBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.sbgToolBar = sbgToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the new root rather than parent; attaching, when asked
    // for, happens in the next step.
    View root = inflater.inflate(LayoutIds.activity_my360_capture_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureIdActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the throw below, with id holding the
    // lookup that failed.
    missingId: {
      id = ViewIds.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = ViewIds.sbg_tool_bar;
      View sbgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sbgToolBar == null) {
        break missingId;
      }

      return new CaptureIdActivityBinding((ConstraintLayout) rootView, fragmentContainerView,
          sbgToolBar);
    }
    // Converts the failed id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

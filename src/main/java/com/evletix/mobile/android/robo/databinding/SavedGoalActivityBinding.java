/*
 * Gives typed access to a layout whose RelativeLayout root holds a Toolbar and a
 * FragmentContainerView. inflate builds it from LayoutIds.saved_goal_activity and hands the tree
 * to bind. bind finds the container first and then the Toolbar, throwing on the first id that is
 * missing.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class SavedGoalActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container view is held here; any fragment placed inside it is not reached through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView savedGoalNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private SavedGoalActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView savedGoalNavHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.savedGoalNavHostFragment = savedGoalNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedGoalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedGoalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.saved_goal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedGoalActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = IdResources.saved_goal_nav_host_fragment;
      FragmentContainerView savedGoalNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (savedGoalNavHostFragment == null) {
        break missingId;
      }

      // Uses the same IdResources.toolbar id as GoalDetailActivityBinding, so both bindings expose
      // a Toolbar found by the one id.
      id = IdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups have passed.
      return new SavedGoalActivityBinding((RelativeLayout) rootView, savedGoalNavHostFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a RelativeLayout holding a Toolbar and an included
 * view bound as TitleBarBinding. inflate builds it from LayoutIds.goal_detail_activity and calls
 * bind. bind looks up the included view first and binds it, then finds the Toolbar, throwing on
 * the first id that is missing.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class GoalDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made by TitleBarBinding.bind from the view found under
   * IdResources.goal_detail_toolbar; it is distinct from the toolbar field, which is found by
   * IdResources.toolbar.
   */
  @NonNull
  public final TitleBarBinding goalDetailToolbar;

  @NonNull
  public final Toolbar toolbar;

  private GoalDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding goalDetailToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.goalDetailToolbar = goalDetailToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; when attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.goal_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = IdResources.goal_detail_toolbar;
      View goalDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailToolbar == null) {
        break missingId;
      }
      // Runs before the Toolbar lookup, so any failure from TitleBarBinding.bind occurs before the
      // toolbar id is checked.
      TitleBarBinding bindingGoalDetailToolbar = TitleBarBinding.bind(goalDetailToolbar);

      id = IdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GoalDetailActivityBinding((RelativeLayout) rootView, bindingGoalDetailToolbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

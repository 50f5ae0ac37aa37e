/*
 * Binds a goal section layout with a RelativeLayout root and one required text view. The only
 * inflate overload takes a parent and an attach flag, then defers to bind. bind throws a
 * NullPointerException naming tv_goal_section if that view is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class ReachGoalSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoalSection;

  private ReachGoalSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvGoalSection) {
    this.rootView = rootView;
    this.tvGoalSection = tvGoalSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, so callers without a container pass null and false.
   */
  @NonNull
  public static ReachGoalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the section root. The later addView call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reach_goal_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReachGoalSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.tv_goal_section;
      AppCompatTextView tvGoalSection = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSection == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookup, so a wrong root type is reported only after
      // the text view is found.
      return new ReachGoalSectionBinding((RelativeLayout) rootView, tvGoalSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

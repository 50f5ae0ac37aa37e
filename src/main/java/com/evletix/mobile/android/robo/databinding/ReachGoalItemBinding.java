/*
 * Binds a layout whose RelativeLayout root holds three AppCompatImageViews and an
 * AppCompatTextView. inflate builds the tree from LayoutIds.reach_goal_item and passes the root to
 * bind. bind finds each child by id, stops at the first absent one with an exception naming it,
 * and otherwise returns a binding of final fields.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ReachGoalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGoalIcon;

  @NonNull
  public final AppCompatImageView ivInsight;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvGoalTitle;

  private ReachGoalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivGoalIcon,
      @NonNull AppCompatImageView ivInsight, @NonNull RelativeLayout root,
      @NonNull AppCompatTextView tvGoalTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivGoalIcon = ivGoalIcon;
    this.ivInsight = ivInsight;
    this.root = root;
    this.tvGoalTitle = tvGoalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReachGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.reach_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReachGoalItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping any later lookups.
    missingId: {
      id = IdResources.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = IdResources.iv_goal_icon;
      AppCompatImageView ivGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalIcon == null) {
        break missingId;
      }

      id = IdResources.iv_insight;
      AppCompatImageView ivInsight = ViewBindings.findChildViewById(rootView, id);
      if (ivInsight == null) {
        break missingId;
      }

      // The cast happens before tv_goal_title is checked, so a non-RelativeLayout root throws
      // ClassCastException even when that id is also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = IdResources.tv_goal_title;
      AppCompatTextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      return new ReachGoalItemBinding((RelativeLayout) rootView, ivArrow, ivGoalIcon, ivInsight,
          root, tvGoalTitle);
    }
    // Example: with iv_goal_icon and tv_goal_title both absent, id holds iv_goal_icon at the
    // break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

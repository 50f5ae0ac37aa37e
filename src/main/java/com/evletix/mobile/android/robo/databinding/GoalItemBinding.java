/*
 * Gives typed access to the nine child views of the goal_item layout and to its ConstraintLayout
 * root. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id in a
 * fixed order and throws at the first one it cannot find. When every lookup succeeds, bind hands
 * the views to the private constructor, and the new object keeps them in final fields for the
 * caller to read.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class GoalItemBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, so callers always receive it typed as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goalImg;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvGoalAmount;

  @NonNull
  public final AppCompatTextView tvGoalAmountDescription;

  @NonNull
  public final AppCompatTextView tvGoalDescription;

  @NonNull
  public final AppCompatTextView tvGoalDuration;

  @NonNull
  public final AppCompatTextView tvGoalDurationDescription;

  @NonNull
  public final AppCompatTextView tvGoalStatus;

  @NonNull
  public final AppCompatTextView tvInvestmentNumber;

  /**
   * The constructor is private, so instances come only from bind, and each argument has already
   * passed its null check there.
   */
  private GoalItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView goalImg,
      @NonNull View separator, @NonNull AppCompatTextView tvGoalAmount,
      @NonNull AppCompatTextView tvGoalAmountDescription,
      @NonNull AppCompatTextView tvGoalDescription, @NonNull AppCompatTextView tvGoalDuration,
      @NonNull AppCompatTextView tvGoalDurationDescription,
      @NonNull AppCompatTextView tvGoalStatus,
      @NonNull AppCompatTextView tvInvestmentNumber) {
    this.rootView = rootView;
    this.goalImg = goalImg;
    this.separator = separator;
    this.tvGoalAmount = tvGoalAmount;
    this.tvGoalAmountDescription = tvGoalAmountDescription;
    this.tvGoalDescription = tvGoalDescription;
    this.tvGoalDuration = tvGoalDuration;
    this.tvGoalDurationDescription = tvGoalDurationDescription;
    this.tvGoalStatus = tvGoalStatus;
    this.tvInvestmentNumber = tvInvestmentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent when attaching, and
    // bind needs the layout's own root. Passing the parent still lets the root's layout attributes
    // become parent-specific layout params.
    View root = inflater.inflate(R.layout.goal_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup returned null; only that first missing view is reported.
    missingId: {
      id = R.id.goal_img;
      // findChildViewById returns null when nothing under rootView has this id; its generic result
      // is assigned straight to the declared type, so a view of another class with this id ends in
      // ClassCastException, not the missing-view path.
      AppCompatImageView goalImg = ViewBindings.findChildViewById(rootView, id);
      if (goalImg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_goal_amount;
      AppCompatTextView tvGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAmount == null) {
        break missingId;
      }

      id = R.id.tv_goal_amount_description;
      AppCompatTextView tvGoalAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAmountDescription == null) {
        break missingId;
      }

      id = R.id.tv_goal_description;
      AppCompatTextView tvGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDescription == null) {
        break missingId;
      }

      id = R.id.tv_goal_duration;
      AppCompatTextView tvGoalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDuration == null) {
        break missingId;
      }

      id = R.id.tv_goal_duration_description;
      AppCompatTextView tvGoalDurationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDurationDescription == null) {
        break missingId;
      }

      id = R.id.tv_goal_status;
      AppCompatTextView tvGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStatus == null) {
        break missingId;
      }

      id = R.id.tv_investment_number;
      AppCompatTextView tvInvestmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GoalItemBinding((ConstraintLayout) rootView, goalImg, separator, tvGoalAmount,
          tvGoalAmountDescription, tvGoalDescription, tvGoalDuration, tvGoalDurationDescription,
          tvGoalStatus, tvInvestmentNumber);
    }
    // getResourceName turns the numeric id into its full name, so a missing status view gives
    // "Missing required view with ID: <package>:id/tv_goal_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

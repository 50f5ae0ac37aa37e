/*
 * Holds typed references to the fourteen child views of an already-inflated current-value layout
 * whose root is a RelativeLayout, so callers can reach them without repeated lookups. The static
 * bind method is the only way to get an instance. It looks up each child ID under the given root
 * in a fixed order and stops at the first one not found, throwing with that ID's resource name.
 * Otherwise it passes every view to the private constructor. The instance only keeps references,
 * and getRoot returns the same root view that was bound.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class CurrentValueBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete type; bind casts
   * the incoming View to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat currentValueLayout;

  @NonNull
  public final AppCompatTextView errorMessageTitle;

  @NonNull
  public final LinearLayoutCompat goalStatusLayout;

  @NonNull
  public final AppCompatImageView reloadIcon;

  @NonNull
  public final LinearLayoutCompat spotlightErrorState;

  @NonNull
  public final ConstraintLayout spotlightErrorView;

  @NonNull
  public final ProgressBar spotlightProgressBar;

  @NonNull
  public final AppCompatTextView tryAgain;

  /**
   * A ComposeView, not a text view, so its content is supplied with setContent rather than
   * setText; the same holds for tvGoalStatus.
   */
  @NonNull
  public final ComposeView tvActiveGoalStatus;

  @NonNull
  public final AppCompatTextView tvCurrentValue;

  @NonNull
  public final ComposeView tvGoalStatus;

  @NonNull
  public final AppCompatTextView tvInstitution;

  @NonNull
  public final AppCompatTextView tvInvestmentNumber;

  @NonNull
  public final AppCompatTextView tvStartDate;

  /**
   * Private, so instances come only from bind, which has already found a non-null view for every
   * argument.
   */
  private CurrentValueBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat currentValueLayout, @NonNull AppCompatTextView errorMessageTitle,
      @NonNull LinearLayoutCompat goalStatusLayout, @NonNull AppCompatImageView reloadIcon,
      @NonNull LinearLayoutCompat spotlightErrorState,
      @NonNull ConstraintLayout spotlightErrorView,
      @NonNull ProgressBar spotlightProgressBar, @NonNull AppCompatTextView tryAgain,
      @NonNull ComposeView tvActiveGoalStatus, @NonNull AppCompatTextView tvCurrentValue,
      @NonNull ComposeView tvGoalStatus, @NonNull AppCompatTextView tvInstitution,
      @NonNull AppCompatTextView tvInvestmentNumber, @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.currentValueLayout = currentValueLayout;
    this.errorMessageTitle = errorMessageTitle;
    this.goalStatusLayout = goalStatusLayout;
    this.reloadIcon = reloadIcon;
    this.spotlightErrorState = spotlightErrorState;
    this.spotlightErrorView = spotlightErrorView;
    this.spotlightProgressBar = spotlightProgressBar;
    this.tryAgain = tryAgain;
    this.tvActiveGoalStatus = tvActiveGoalStatus;
    this.tvCurrentValue = tvCurrentValue;
    this.tvGoalStatus = tvGoalStatus;
    this.tvInstitution = tvInstitution;
    this.tvInvestmentNumber = tvInvestmentNumber;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to a view the caller has already inflated; nothing is inflated or attached here.
   * rootView must really be a RelativeLayout, otherwise the cast in the final constructor call
   * throws ClassCastException, and only after all fourteen lookups have succeeded.
   */
  @NonNull
  public static CurrentValueBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup so that, when a break leaves this labeled block, it
    // still holds the ID that failed. Example: if both reload_icon and try_again are absent,
    // reload_icon is checked first, the break fires there, and the message names reload_icon while
    // try_again is never looked up.
    missingId: {
      id = IdResources.current_value_layout;
      // findChildViewById is generic in its return type, so a view with the right ID but a
      // different class fails with ClassCastException at this assignment instead of taking the
      // missing-ID path.
      LinearLayoutCompat currentValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentValueLayout == null) {
        break missingId;
      }

      id = IdResources.error_message_title;
      AppCompatTextView errorMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTitle == null) {
        break missingId;
      }

      id = IdResources.goal_status_layout;
      LinearLayoutCompat goalStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusLayout == null) {
        break missingId;
      }

      id = IdResources.reload_icon;
      AppCompatImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = IdResources.spotlight_error_state;
      LinearLayoutCompat spotlightErrorState = ViewBindings.findChildViewById(rootView, id);
      if (spotlightErrorState == null) {
        break missingId;
      }

      id = IdResources.spotlight_error_view;
      ConstraintLayout spotlightErrorView = ViewBindings.findChildViewById(rootView, id);
      if (spotlightErrorView == null) {
        break missingId;
      }

      id = IdResources.spotlight_progress_bar;
      ProgressBar spotlightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (spotlightProgressBar == null) {
        break missingId;
      }

      id = IdResources.try_again;
      AppCompatTextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = IdResources.tv_active_goal_status;
      ComposeView tvActiveGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveGoalStatus == null) {
        break missingId;
      }

      id = IdResources.tv_current_value;
      AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = IdResources.tv_goal_status;
      ComposeView tvGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStatus == null) {
        break missingId;
      }

      id = IdResources.tv_institution;
      AppCompatTextView tvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = IdResources.tv_investment_number;
      AppCompatTextView tvInvestmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentNumber == null) {
        break missingId;
      }

      id = IdResources.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new CurrentValueBinding((RelativeLayout) rootView, currentValueLayout,
          errorMessageTitle, goalStatusLayout, reloadIcon, spotlightErrorState, spotlightErrorView,
          spotlightProgressBar, tryAgain, tvActiveGoalStatus, tvCurrentValue, tvGoalStatus,
          tvInstitution, tvInvestmentNumber, tvStartDate);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // string for the message, and throws Resources.NotFoundException itself if the ID has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_start_date absent the message ends in id/tv_start_date after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Binds a view tree whose LinearLayoutCompat root holds a seek bar and labels for a monthly
 * contribution amount. Only bind is defined, so callers must supply a root view that is already
 * inflated. bind looks up six children by id in order and returns a binding with all of them set,
 * or throws NullPointerException naming the first id not found.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class MonthlyContributionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout monthlyContributionsLabelContainer;

  @NonNull
  public final AppCompatSeekBar sbMonthlyContributions;

  /**
   * tvMaxMonthlyLabel and tvMinMonthlyLabel below are bound to the separate ids
   * tv_max_monthly_label and tv_min_monthly_label. They are checked in that order, max before min.
   */
  @NonNull
  public final AppCompatTextView tvMaxMonthlyLabel;

  @NonNull
  public final AppCompatTextView tvMinMonthlyLabel;

  /**
   * Bound to the id tv_monthly_contributions. The word Value appears only in the field name, so
   * search the layout for the id without it.
   */
  @NonNull
  public final AppCompatTextView tvMonthlyContributionsValue;

  @NonNull
  public final AppCompatTextView tvMonthlyContributionsLabel;

  private MonthlyContributionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout monthlyContributionsLabelContainer,
      @NonNull AppCompatSeekBar sbMonthlyContributions,
      @NonNull AppCompatTextView tvMaxMonthlyLabel,
      @NonNull AppCompatTextView tvMinMonthlyLabel,
      @NonNull AppCompatTextView tvMonthlyContributionsValue,
      @NonNull AppCompatTextView tvMonthlyContributionsLabel) {
    this.rootView = rootView;
    this.monthlyContributionsLabelContainer = monthlyContributionsLabelContainer;
    this.sbMonthlyContributions = sbMonthlyContributions;
    this.tvMaxMonthlyLabel = tvMaxMonthlyLabel;
    this.tvMinMonthlyLabel = tvMinMonthlyLabel;
    this.tvMonthlyContributionsValue = tvMonthlyContributionsValue;
    this.tvMonthlyContributionsLabel = tvMonthlyContributionsLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a LinearLayoutCompat, or the final cast throws ClassCastException
   * after all six lookups have succeeded.
   */
  @NonNull
  public static MonthlyContributionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only tv_min_monthly_label is absent, the first three lookups succeed, the fourth
    // breaks out, and the message names tv_min_monthly_label.
    missingId: {
      id = IdResources.monthly_contributions_label_container;
      RelativeLayout monthlyContributionsLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyContributionsLabelContainer == null) {
        break missingId;
      }

      id = IdResources.sb_monthly_contributions;
      AppCompatSeekBar sbMonthlyContributions = ViewBindings.findChildViewById(rootView, id);
      if (sbMonthlyContributions == null) {
        break missingId;
      }

      id = IdResources.tv_max_monthly_label;
      AppCompatTextView tvMaxMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMonthlyLabel == null) {
        break missingId;
      }

      id = IdResources.tv_min_monthly_label;
      AppCompatTextView tvMinMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMonthlyLabel == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_contributions;
      AppCompatTextView tvMonthlyContributionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContributionsValue == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_contributions_label;
      AppCompatTextView tvMonthlyContributionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContributionsLabel == null) {
        break missingId;
      }

      return new MonthlyContributionsBinding((LinearLayoutCompat) rootView,
          monthlyContributionsLabelContainer, sbMonthlyContributions, tvMaxMonthlyLabel,
          tvMinMonthlyLabel, tvMonthlyContributionsValue, tvMonthlyContributionsLabel);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a CoordinatorLayout to typed fields: two radio buttons with their
 * RadioGroup, a CardView, two AppCompatTextViews and three LinearLayoutCompat containers. inflate
 * builds the tree from LayoutIds.fragment_robo_debit_order_details and hands its root to bind.
 * bind looks up each child by id in a fixed order, throws naming the first one absent, and
 * otherwise builds a binding of final fields through the private constructor.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FragmentRoboDebitOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutMonthlyAmount;

  @NonNull
  public final RadioButton monthly1stDayOfTheMonth;

  @NonNull
  public final RadioButton monthly25thDayOfTheMonth;

  /**
   * Same object as rootView; exposed publicly in addition to getRoot.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayoutCompat progressIndicator;

  @NonNull
  public final CardView recurringDebitOrderCardView;

  @NonNull
  public final RadioGroup recurringDebitOrderGroup;

  @NonNull
  public final AppCompatTextView tvMonthlyContributionAmount;

  @NonNull
  public final LinearLayoutCompat tvSetupOnceOffDebitOrder;

  @NonNull
  public final AppCompatTextView tvSetupRecurringDebitOrder;

  /**
   * Several parameters share a type (two RadioButtons, three LinearLayoutCompats, two
   * AppCompatTextViews, two CoordinatorLayouts), so reordering arguments in bind would compile yet
   * wire the wrong views.
   */
  private FragmentRoboDebitOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutMonthlyAmount,
      @NonNull RadioButton monthly1stDayOfTheMonth,
      @NonNull RadioButton monthly25thDayOfTheMonth, @NonNull CoordinatorLayout root,
      @NonNull LinearLayoutCompat progressIndicator, @NonNull CardView recurringDebitOrderCardView,
      @NonNull RadioGroup recurringDebitOrderGroup,
      @NonNull AppCompatTextView tvMonthlyContributionAmount,
      @NonNull LinearLayoutCompat tvSetupOnceOffDebitOrder,
      @NonNull AppCompatTextView tvSetupRecurringDebitOrder) {
    this.rootView = rootView;
    this.linearLayoutMonthlyAmount = linearLayoutMonthlyAmount;
    this.monthly1stDayOfTheMonth = monthly1stDayOfTheMonth;
    this.monthly25thDayOfTheMonth = monthly25thDayOfTheMonth;
    this.root = root;
    this.progressIndicator = progressIndicator;
    this.recurringDebitOrderCardView = recurringDebitOrderCardView;
    this.recurringDebitOrderGroup = recurringDebitOrderGroup;
    this.tvMonthlyContributionAmount = tvMonthlyContributionAmount;
    this.tvSetupOnceOffDebitOrder = tvSetupOnceOffDebitOrder;
    this.tvSetupRecurringDebitOrder = tvSetupRecurringDebitOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoboDebitOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs. parent,
    // if given, only shapes layout parameters, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_robo_debit_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoboDebitOrderDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw below can name the first view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; lookups after the first failure never run.
    missingId: {
      id = IdResources.linear_layout_monthly_amount;
      // Returns null when no descendant of rootView carries the id; a found view of the wrong
      // class fails with ClassCastException at this assignment instead.
      LinearLayoutCompat linearLayoutMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMonthlyAmount == null) {
        break missingId;
      }

      id = IdResources.monthly_1st_day_of_the_month;
      RadioButton monthly1stDayOfTheMonth = ViewBindings.findChildViewById(rootView, id);
      if (monthly1stDayOfTheMonth == null) {
        break missingId;
      }

      id = IdResources.monthly_25th_day_of_the_month;
      RadioButton monthly25thDayOfTheMonth = ViewBindings.findChildViewById(rootView, id);
      if (monthly25thDayOfTheMonth == null) {
        break missingId;
      }

      // The cast happens mid-sequence: a root of another type throws ClassCastException here,
      // before progress_indicator and the later ids are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = IdResources.progress_indicator;
      LinearLayoutCompat progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = IdResources.recurring_debit_order_card_view;
      CardView recurringDebitOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (recurringDebitOrderCardView == null) {
        break missingId;
      }

      id = IdResources.recurring_debit_order_group;
      RadioGroup recurringDebitOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (recurringDebitOrderGroup == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_contribution_amount;
      AppCompatTextView tvMonthlyContributionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContributionAmount == null) {
        break missingId;
      }

      id = IdResources.tv_setup_once_off_debit_order;
      LinearLayoutCompat tvSetupOnceOffDebitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupOnceOffDebitOrder == null) {
        break missingId;
      }

      id = IdResources.tv_setup_recurring_debit_order;
      AppCompatTextView tvSetupRecurringDebitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupRecurringDebitOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null as annotated.
      return new FragmentRoboDebitOrderDetailsBinding((CoordinatorLayout) rootView,
          linearLayoutMonthlyAmount, monthly1stDayOfTheMonth, monthly25thDayOfTheMonth, root,
          progressIndicator, recurringDebitOrderCardView, recurringDebitOrderGroup,
          tvMonthlyContributionAmount, tvSetupOnceOffDebitOrder, tvSetupRecurringDebitOrder);
    }
    // Example: with recurring_debit_order_group absent, id is left at that value when the block
    // breaks, and the thrown message is the fixed prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

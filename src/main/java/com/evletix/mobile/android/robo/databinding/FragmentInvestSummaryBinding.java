/*
 * Holds direct, typed references to the views of the invest-summary layout, so callers avoid
 * repeated ID lookups. A screen either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind on a view it already has. bind finds each required child by ID,
 * wraps three included sub-layouts in their own binding classes, and passes everything to the
 * private constructor in one call. All references are final and set once, so the binding never
 * re-queries the view tree it was built from. If any required view is absent, bind throws rather
 * than return a partly filled object.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class FragmentInvestSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewSummary;

  @NonNull
  public final AppCompatTextView contributionsLabel;

  /**
   * documentsLayout holds a nested binding rather than a view, as do documentsProgressBar and
   * errorView. The included layout's root and children are reached through that binding's own
   * getRoot and fields.
   */
  @NonNull
  public final DocumentsRecyclerBinding documentsLayout;

  @NonNull
  public final ConstraintLayoutBinding documentsProgressBar;

  @NonNull
  public final CardView errorContainer;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RelativeLayout feesContainer;

  @NonNull
  public final AppCompatTextView feesLabel;

  /**
   * Bound from the ID iv_fund_logo, not fund_logo. Several fields here drop an ID prefix (rl_,
   * tv_, iv_) or shorten the name (lumpSumAmount comes from tv_lump_sum_contribution_amount), so
   * search the layout by ID, not by field name.
   */
  @NonNull
  public final AppCompatImageView fundLogo;

  @NonNull
  public final AppCompatTextView goalDuration;

  @NonNull
  public final AppCompatTextView goalTermLabel;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatTextView investmentCharges;

  @NonNull
  public final AppCompatTextView investmentChargesTitle;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final AppCompatTextView lumpSumAmount;

  @NonNull
  public final AppCompatTextView lumpSumLabel;

  @NonNull
  public final AppCompatTextView monthlyAmount;

  @NonNull
  public final AppCompatTextView monthlyLabel;

  /**
   * progressBar is a ConstraintLayout bound from progress_bar. It is distinct from
   * documentsProgressBar, which wraps a separate included layout.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final RelativeLayout summaryContainer;

  @NonNull
  public final AppCompatTextView selectedFundName;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Parameters follow the order in which bind looks views up, which is alphabetical by resource
   * ID, not the field order above. For example, fundLogo (iv_fund_logo) comes after headerView
   * (header_view). Many parameters share the AppCompatTextView type, so swapping two of them still
   * compiles but binds the wrong view. The signature and the call in bind must therefore change
   * together.
   */
  private FragmentInvestSummaryBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewSummary, @NonNull AppCompatTextView contributionsLabel,
      @NonNull DocumentsRecyclerBinding documentsLayout,
      @NonNull ConstraintLayoutBinding documentsProgressBar, @NonNull CardView errorContainer,
      @NonNull ErrorViewBinding errorView, @NonNull RelativeLayout feesContainer,
      @NonNull AppCompatTextView feesLabel, @NonNull AppCompatTextView goalTermLabel,
      @NonNull RelativeLayout headerView, @NonNull AppCompatImageView fundLogo,
      @NonNull Guideline leftGuide, @NonNull AppCompatTextView lumpSumLabel,
      @NonNull AppCompatTextView monthlyLabel, @NonNull ConstraintLayout progressBar,
      @NonNull Guideline rightGuide, @NonNull RelativeLayout summaryContainer,
      @NonNull AppCompatTextView goalDuration, @NonNull AppCompatTextView investmentCharges,
      @NonNull AppCompatTextView investmentChargesTitle, @NonNull AppCompatTextView lumpSumAmount,
      @NonNull AppCompatTextView monthlyAmount, @NonNull AppCompatTextView selectedFundName,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.cardViewSummary = cardViewSummary;
    this.contributionsLabel = contributionsLabel;
    this.documentsLayout = documentsLayout;
    this.documentsProgressBar = documentsProgressBar;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.feesContainer = feesContainer;
    this.feesLabel = feesLabel;
    this.goalTermLabel = goalTermLabel;
    this.headerView = headerView;
    this.fundLogo = fundLogo;
    this.leftGuide = leftGuide;
    this.lumpSumLabel = lumpSumLabel;
    this.monthlyLabel = monthlyLabel;
    this.progressBar = progressBar;
    this.rightGuide = rightGuide;
    this.summaryContainer = summaryContainer;
    this.goalDuration = goalDuration;
    this.investmentCharges = investmentCharges;
    this.investmentChargesTitle = investmentChargesTitle;
    this.lumpSumAmount = lumpSumAmount;
    this.monthlyAmount = monthlyAmount;
    this.selectedFundName = selectedFundName;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the inflater uses parent only to build layout params for
   * the root, and the root is attached by hand when asked. With attachToRoot true, the inflater
   * would return parent, and bind would run on the wrong view. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentInvestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invest_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched only beneath rootView, so it must be this layout's own root, not a
   * parent or sibling. A required child that cannot be found ends in NullPointerException.
   */
  @NonNull
  public static FragmentInvestSummaryBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup jumps past the return to the error path below. id is reassigned before
    // every lookup, so after a break it still holds the ID that returned null.
    missingId: {
      id = R.id.card_view_summary;
      CardView cardViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSummary == null) {
        break missingId;
      }

      id = R.id.contributions_label;
      AppCompatTextView contributionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contributionsLabel == null) {
        break missingId;
      }

      id = R.id.documents_layout;
      View documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }
      // The included layout is located as a plain View and only then wrapped by
      // DocumentsRecyclerBinding.bind, so the null check above has to come first. The same
      // two-step pattern repeats for documentsProgressBar and errorView.
      DocumentsRecyclerBinding binding_documentsLayout = DocumentsRecyclerBinding.bind(documentsLayout);

      id = R.id.documents_progress_bar;
      View documentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentsProgressBar == null) {
        break missingId;
      }
      ConstraintLayoutBinding binding_documentsProgressBar = ConstraintLayoutBinding.bind(documentsProgressBar);

      id = R.id.error_container;
      CardView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.fees_container;
      RelativeLayout feesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feesContainer == null) {
        break missingId;
      }

      id = R.id.fees_label;
      AppCompatTextView feesLabel = ViewBindings.findChildViewById(rootView, id);
      if (feesLabel == null) {
        break missingId;
      }

      id = R.id.goal_term_label;
      AppCompatTextView goalTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalTermLabel == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_fund_logo;
      AppCompatImageView fundLogo = ViewBindings.findChildViewById(rootView, id);
      if (fundLogo == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.lump_sum_label;
      AppCompatTextView lumpSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumLabel == null) {
        break missingId;
      }

      id = R.id.monthly_label;
      AppCompatTextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.rl_summary_container;
      RelativeLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.tv_goal_duration;
      AppCompatTextView goalDuration = ViewBindings.findChildViewById(rootView, id);
      if (goalDuration == null) {
        break missingId;
      }

      id = R.id.tv_investment_charges;
      AppCompatTextView investmentCharges = ViewBindings.findChildViewById(rootView, id);
      if (investmentCharges == null) {
        break missingId;
      }

      id = R.id.tv_investment_charges_title;
      AppCompatTextView investmentChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentChargesTitle == null) {
        break missingId;
      }

      id = R.id.tv_lump_sum_contribution_amount;
      AppCompatTextView lumpSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_contribution_amount;
      AppCompatTextView monthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.tv_selected_fund_name;
      AppCompatTextView selectedFundName = ViewBindings.findChildViewById(rootView, id);
      if (selectedFundName == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView is unchecked until here,
      // so a layout whose root type changes fails at this point with ClassCastException.
      return new FragmentInvestSummaryBinding((ScrollView) rootView, cardViewSummary,
          contributionsLabel, binding_documentsLayout, binding_documentsProgressBar, errorContainer,
          binding_errorView, feesContainer, feesLabel, goalTermLabel, headerView, fundLogo,
          leftGuide, lumpSumLabel, monthlyLabel, progressBar, rightGuide, summaryContainer,
          goalDuration, investmentCharges, investmentChargesTitle, lumpSumAmount, monthlyAmount,
          selectedFundName, verticalGuide);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so a missing header_view
    // is reported by its full resource name, not an integer. It throws Resources.NotFoundException
    // instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

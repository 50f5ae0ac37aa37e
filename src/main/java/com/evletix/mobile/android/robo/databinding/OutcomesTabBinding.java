/*
 * View binding for the outcomes tab layout, rooted at a FrameLayout. inflate builds the layout
 * unattached and hands its root to bind. bind walks twenty-seven required ids in a fixed order and
 * throws naming the first one not found; otherwise it passes every view to the private
 * constructor. The views at error_view and information_icon are handed to ErrorViewBinding.bind
 * and DisclaimerOpenBinding.bind, so those two fields hold nested bindings rather than plain
 * views.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.invest.offer.view.PerformanceOutcomeView;
import com.evletix.mobile.android.robo.invest.offer.view.RiskProfileSeekBarView;
import com.evletix.mobile.android.robo.invest.view.InvestmentRiskIndicatorView;

public final class OutcomesTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id btn_view_product_options; several fields below also differ in name from their
   * ids.
   */
  @NonNull
  public final AppCompatButton viewProductOptionsButton;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatTextView disclaimerText;

  @NonNull
  public final LinearLayout disclaimerTextContainer;

  @NonNull
  public final RelativeLayout disclaimerView;

  /**
   * The plain container found at error_container; the nested binding sits in errorView.
   */
  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Nested binding built by ErrorViewBinding.bind from the view with id error_view, not the view
   * itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LinearLayout fundRiskLayout;

  @NonNull
  public final RelativeLayout fundRiskProfileTitle;

  @NonNull
  public final LinearLayout goalOverTimeTextContainer;

  @NonNull
  public final AppCompatTextView goalTvHeaderOne;

  @NonNull
  public final CardView graphView;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * Bound from id im_risk_indicator_insight.
   */
  @NonNull
  public final AppCompatImageView riskIndicatorInsightIcon;

  /**
   * Despite the name, this holds a DisclaimerOpenBinding built from the view with id
   * information_icon.
   */
  @NonNull
  public final DisclaimerOpenBinding informationIcon;

  @NonNull
  public final AppCompatTextView investTermBold;

  @NonNull
  public final AppCompatTextView investTermPeriodProjection;

  /**
   * Bound from id iv_question_mark.
   */
  @NonNull
  public final AppCompatImageView questionMarkIcon;

  /**
   * Chart view from the MPAndroidChart library, bound from id line_chart.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Bound from id ll_why_this_risk_container.
   */
  @NonNull
  public final LinearLayout whyThisRiskContainer;

  @NonNull
  public final RelativeLayout performanceContainerView;

  /**
   * Custom view; findChildViewById is generic, so a view of a different class at this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PerformanceOutcomeView performanceOutcomeView;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final InvestmentRiskIndicatorView riskIndicatorCompoundView;

  /**
   * Custom seek bar view, bound from id risk_profile_seekBar_view.
   */
  @NonNull
  public final RiskProfileSeekBarView riskProfileSeekBarView;

  @NonNull
  public final AppCompatTextView textViewRiskIndicator;

  /**
   * Bound from id tv_why_this_risk_profile.
   */
  @NonNull
  public final AppCompatTextView whyThisRiskProfileText;

  /**
   * Arguments are positional and many share a type, such as the six AppCompatTextView parameters,
   * so swapping two of them in the call in bind still compiles but binds the wrong views.
   */
  private OutcomesTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton viewProductOptionsButton, @NonNull RelativeLayout contentView,
      @NonNull AppCompatTextView disclaimerText, @NonNull LinearLayout disclaimerTextContainer,
      @NonNull RelativeLayout disclaimerView, @NonNull FrameLayout errorContainer,
      @NonNull ErrorViewBinding errorView, @NonNull LinearLayout fundRiskLayout,
      @NonNull RelativeLayout fundRiskProfileTitle,
      @NonNull LinearLayout goalOverTimeTextContainer, @NonNull AppCompatTextView goalTvHeaderOne,
      @NonNull CardView graphView, @NonNull RelativeLayout headerView,
      @NonNull AppCompatImageView riskIndicatorInsightIcon, @NonNull DisclaimerOpenBinding informationIcon,
      @NonNull AppCompatTextView investTermBold,
      @NonNull AppCompatTextView investTermPeriodProjection,
      @NonNull AppCompatImageView questionMarkIcon, @NonNull LineChart lineChart,
      @NonNull LinearLayout whyThisRiskContainer,
      @NonNull RelativeLayout performanceContainerView,
      @NonNull PerformanceOutcomeView performanceOutcomeView, @NonNull FrameLayout progressView,
      @NonNull InvestmentRiskIndicatorView riskIndicatorCompoundView,
      @NonNull RiskProfileSeekBarView riskProfileSeekBarView,
      @NonNull AppCompatTextView textViewRiskIndicator,
      @NonNull AppCompatTextView whyThisRiskProfileText) {
    this.rootView = rootView;
    this.viewProductOptionsButton = viewProductOptionsButton;
    this.contentView = contentView;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextContainer = disclaimerTextContainer;
    this.disclaimerView = disclaimerView;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.fundRiskLayout = fundRiskLayout;
    this.fundRiskProfileTitle = fundRiskProfileTitle;
    this.goalOverTimeTextContainer = goalOverTimeTextContainer;
    this.goalTvHeaderOne = goalTvHeaderOne;
    this.graphView = graphView;
    this.headerView = headerView;
    this.riskIndicatorInsightIcon = riskIndicatorInsightIcon;
    this.informationIcon = informationIcon;
    this.investTermBold = investTermBold;
    this.investTermPeriodProjection = investTermPeriodProjection;
    this.questionMarkIcon = questionMarkIcon;
    this.lineChart = lineChart;
    this.whyThisRiskContainer = whyThisRiskContainer;
    this.performanceContainerView = performanceContainerView;
    this.performanceOutcomeView = performanceOutcomeView;
    this.progressView = progressView;
    this.riskIndicatorCompoundView = riskIndicatorCompoundView;
    this.riskProfileSeekBarView = riskProfileSeekBarView;
    this.textViewRiskIndicator = textViewRiskIndicator;
    this.whyThisRiskProfileText = whyThisRiskProfileText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate entry here; callers pass a parent, or null with attachToParent false.
   */
  @NonNull
  public static OutcomesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so inflate returns the layout's own FrameLayout root for bind to cast;
    // with attach true it would return the parent.
    View root = inflater.inflate(LayoutIds.fragment_outcomes_tab, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the inflated root or any view already holding this layout; only descendants are searched
   * by id, so the root's own id is never matched.
   */
  @NonNull
  public static OutcomesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return.
    missingId: {
      // Lookups run in this order, so when several views are missing, for example disclaimer_text
      // and line_chart, the message names disclaimer_text.
      id = IdResources.btn_view_product_options;
      AppCompatButton viewProductOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProductOptionsButton == null) {
        break missingId;
      }

      id = IdResources.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = IdResources.disclaimer_text;
      AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = IdResources.disclaimer_text_container;
      LinearLayout disclaimerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextContainer == null) {
        break missingId;
      }

      id = IdResources.disclaimer_view;
      RelativeLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = IdResources.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = IdResources.error_view;
      // Looked up as a plain View; only its presence is checked here before it goes to
      // ErrorViewBinding.bind.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Bound right after the presence check and before the remaining lookups run, so its result
      // is ready for the constructor call.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = IdResources.fund_risk_layout;
      LinearLayout fundRiskLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundRiskLayout == null) {
        break missingId;
      }

      id = IdResources.fund_risk_profile_title;
      RelativeLayout fundRiskProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundRiskProfileTitle == null) {
        break missingId;
      }

      id = IdResources.goal_over_time_text_container;
      LinearLayout goalOverTimeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalOverTimeTextContainer == null) {
        break missingId;
      }

      id = IdResources.goal_tv_header_one;
      AppCompatTextView goalTvHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (goalTvHeaderOne == null) {
        break missingId;
      }

      id = IdResources.graph_view;
      CardView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = IdResources.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = IdResources.im_risk_indicator_insight;
      // Local named after the id; it fills the riskIndicatorInsightIcon parameter.
      AppCompatImageView imRiskIndicatorInsight = ViewBindings.findChildViewById(rootView, id);
      if (imRiskIndicatorInsight == null) {
        break missingId;
      }

      id = IdResources.information_icon;
      // Also looked up as a plain View, for DisclaimerOpenBinding.bind below.
      View informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }
      DisclaimerOpenBinding binding_informationIcon = DisclaimerOpenBinding.bind(informationIcon);

      id = IdResources.invest_term_bold;
      AppCompatTextView investTermBold = ViewBindings.findChildViewById(rootView, id);
      if (investTermBold == null) {
        break missingId;
      }

      id = IdResources.invest_term_period_projection;
      AppCompatTextView investTermPeriodProjection = ViewBindings.findChildViewById(rootView, id);
      if (investTermPeriodProjection == null) {
        break missingId;
      }

      id = IdResources.iv_question_mark;
      // Local named after the id; it fills the questionMarkIcon parameter.
      AppCompatImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = IdResources.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = IdResources.ll_why_this_risk_container;
      // Fills the whyThisRiskContainer parameter.
      LinearLayout llWhyThisRiskContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWhyThisRiskContainer == null) {
        break missingId;
      }

      id = IdResources.performance_container_view;
      RelativeLayout performanceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (performanceContainerView == null) {
        break missingId;
      }

      id = IdResources.performance_outcome_view;
      // A view of a different class at this id throws ClassCastException here, not the
      // missing-view exception.
      PerformanceOutcomeView performanceOutcomeView = ViewBindings.findChildViewById(rootView, id);
      if (performanceOutcomeView == null) {
        break missingId;
      }

      id = IdResources.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdResources.risk_indicator_compound_view;
      InvestmentRiskIndicatorView riskIndicatorCompoundView = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorCompoundView == null) {
        break missingId;
      }

      id = IdResources.risk_profile_seekBar_view;
      RiskProfileSeekBarView riskProfileSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileSeekBarView == null) {
        break missingId;
      }

      id = IdResources.textViewRiskIndicator;
      AppCompatTextView textViewRiskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskIndicator == null) {
        break missingId;
      }

      id = IdResources.tv_why_this_risk_profile;
      // Last lookup; its local fills the whyThisRiskProfileText parameter.
      AppCompatTextView tvWhyThisRiskProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyThisRiskProfile == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException; argument order must match the constructor's parameter order.
      return new OutcomesTabBinding((FrameLayout) rootView, viewProductOptionsButton, contentView,
          disclaimerText, disclaimerTextContainer, disclaimerView, errorContainer, binding_errorView,
          fundRiskLayout, fundRiskProfileTitle, goalOverTimeTextContainer, goalTvHeaderOne,
          graphView, headerView, imRiskIndicatorInsight, binding_informationIcon,
          investTermBold, investTermPeriodProjection, ivQuestionMark, lineChart,
          llWhyThisRiskContainer, performanceContainerView, performanceOutcomeView, progressView,
          riskIndicatorCompoundView, riskProfileSeekBarView, textViewRiskIndicator,
          tvWhyThisRiskProfile);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same type the other bindings here use for a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the goal-detail screen layout, a ConstraintLayout tree holding buttons, text views, cards,
 * a line chart, a recycler list and a performance view. inflate builds the tree and hands its root
 * to bind, which resolves 37 required children by id, one after another in the order their id
 * names sort, and only once all are found builds the holder through the private constructor. Four
 * of the children are included layouts, which are wrapped in their own binding classes before
 * being stored. If any child is absent, bind stops at it and throws a NullPointerException
 * carrying that child's resource name, and no binding is returned.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.invest.offer.view.PerformanceOutcomeView;

/**
 * Holds one final reference per required child, set once by the constructor, so screen code reads
 * fields instead of searching the tree again.
 */
public final class GoalDetailFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtons;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnRejectGoal;

  @NonNull
  public final AppCompatButton btnViewInStanlib;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatTextView disclaimerText;

  @NonNull
  public final LinearLayout disclaimerTextContainer;

  @NonNull
  public final RelativeLayout disclaimerView;

  /**
   * A nested binding for an included layout, built in bind from the view with id documents_layout
   * rather than stored as a raw View; errorView, goalStatusView and informationIcon follow the
   * same pattern.
   */
  @NonNull
  public final DocumentsRecyclerBinding documentsLayout;

  /**
   * errorContainer is the plain frame, while errorView is the binding of the included error
   * layout, found by its own id.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LinearLayout goalOverTimeTextContainer;

  /**
   * Holds a CurrentValueBinding, not a view: bind finds the goal_status_view root and wraps it, so
   * the inner views of that layout are reached through this field.
   */
  @NonNull
  public final CurrentValueBinding goalStatusView;

  @NonNull
  public final RelativeLayout graphContent;

  @NonNull
  public final CardView graphView;

  @NonNull
  public final DisclaimerOpenBinding informationIcon;

  @NonNull
  public final AppCompatTextView investTermBold;

  @NonNull
  public final AppCompatTextView investTermPeriodProjection;

  @NonNull
  public final CardView investmentBreakdownCardView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the charting library's LineChart; if the view under line_chart were another class,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout performanceContainerView;

  /**
   * bind only looks this custom view up and casts it; it is not initialised here.
   */
  @NonNull
  public final PerformanceOutcomeView performanceOutcomeView;

  /**
   * A plain FrameLayout; bind does not change its visibility or content.
   */
  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final CardView rejectionReasonCardView;

  /**
   * bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rejectionReasonsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout stanlibContent;

  @NonNull
  public final AppCompatTextView tvFees;

  @NonNull
  public final AppCompatTextView tvFundName;

  @NonNull
  public final AppCompatTextView tvInvestmentBreakdownTitle;

  @NonNull
  public final AppCompatTextView tvMonthlyContribution;

  @NonNull
  public final AppCompatTextView tvRejectionReasonTitle;

  @NonNull
  public final AppCompatTextView tvStanlibDescription;

  @NonNull
  public final AppCompatTextView tvStartingBalance;

  @NonNull
  public final AppCompatTextView tvTotalPayments;

  /**
   * Takes all 37 children plus the root in field order and stores them unchanged; it does no null
   * checks, so the non-null guarantee of the fields rests on bind, its only caller.
   */
  private GoalDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomButtons, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnRejectGoal, @NonNull AppCompatButton btnViewInStanlib,
      @NonNull LinearLayout container, @NonNull RelativeLayout contentView,
      @NonNull AppCompatTextView disclaimerText, @NonNull LinearLayout disclaimerTextContainer,
      @NonNull RelativeLayout disclaimerView, @NonNull DocumentsRecyclerBinding documentsLayout,
      @NonNull FrameLayout errorContainer, @NonNull ErrorViewBinding errorView,
      @NonNull LinearLayout goalOverTimeTextContainer, @NonNull CurrentValueBinding goalStatusView,
      @NonNull RelativeLayout graphContent, @NonNull CardView graphView,
      @NonNull DisclaimerOpenBinding informationIcon, @NonNull AppCompatTextView investTermBold,
      @NonNull AppCompatTextView investTermPeriodProjection,
      @NonNull CardView investmentBreakdownCardView, @NonNull ImageView ivCheck,
      @NonNull LineChart lineChart, @NonNull RelativeLayout performanceContainerView,
      @NonNull PerformanceOutcomeView performanceOutcomeView, @NonNull FrameLayout progressView,
      @NonNull CardView rejectionReasonCardView, @NonNull RecyclerView rejectionReasonsList,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout stanlibContent,
      @NonNull AppCompatTextView tvFees, @NonNull AppCompatTextView tvFundName,
      @NonNull AppCompatTextView tvInvestmentBreakdownTitle,
      @NonNull AppCompatTextView tvMonthlyContribution,
      @NonNull AppCompatTextView tvRejectionReasonTitle,
      @NonNull AppCompatTextView tvStanlibDescription, @NonNull AppCompatTextView tvStartingBalance,
      @NonNull AppCompatTextView tvTotalPayments) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.btnNext = btnNext;
    this.btnRejectGoal = btnRejectGoal;
    this.btnViewInStanlib = btnViewInStanlib;
    this.container = container;
    this.contentView = contentView;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextContainer = disclaimerTextContainer;
    this.disclaimerView = disclaimerView;
    this.documentsLayout = documentsLayout;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.goalOverTimeTextContainer = goalOverTimeTextContainer;
    this.goalStatusView = goalStatusView;
    this.graphContent = graphContent;
    this.graphView = graphView;
    this.informationIcon = informationIcon;
    this.investTermBold = investTermBold;
    this.investTermPeriodProjection = investTermPeriodProjection;
    this.investmentBreakdownCardView = investmentBreakdownCardView;
    this.ivCheck = ivCheck;
    this.lineChart = lineChart;
    this.performanceContainerView = performanceContainerView;
    this.performanceOutcomeView = performanceOutcomeView;
    this.progressView = progressView;
    this.rejectionReasonCardView = rejectionReasonCardView;
    this.rejectionReasonsList = rejectionReasonsList;
    this.scrollView = scrollView;
    this.stanlibContent = stanlibContent;
    this.tvFees = tvFees;
    this.tvFundName = tvFundName;
    this.tvInvestmentBreakdownTitle = tvInvestmentBreakdownTitle;
    this.tvMonthlyContribution = tvMonthlyContribution;
    this.tvRejectionReasonTitle = tvRejectionReasonTitle;
    this.tvStanlibDescription = tvStanlibDescription;
    this.tvStartingBalance = tvStartingBalance;
    this.tvTotalPayments = tvTotalPayments;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the new root itself, not parent, while still using
    // parent's layout params for it; the addView below does the attaching, and when attachToParent
    // is true parent must be non-null since addView is called on it.
    View root = inflater.inflate(LayoutIds.goal_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static GoalDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that failed: if
    // error_view and tv_fees are both absent, error_view is searched first, its name is the one
    // reported, and tv_fees is never searched.
    missingId: {
      id = IdResources.bottom_buttons;
      // findChildViewById returns a View cast to the declared variable type; a child of another
      // class under this id throws ClassCastException on assignment rather than taking the null
      // path.
      LinearLayoutCompat bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = IdResources.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = IdResources.btn_reject_goal;
      AppCompatButton btnRejectGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectGoal == null) {
        break missingId;
      }

      id = IdResources.btn_view_in_stanlib;
      AppCompatButton btnViewInStanlib = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInStanlib == null) {
        break missingId;
      }

      id = IdResources.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = IdResources.documents_layout;
      // Kept as a plain View because it is the root of an included layout;
      // DocumentsRecyclerBinding.bind below wraps it.
      View documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }
      // Runs before the next lookup, so any failure inside that bind surfaces ahead of later
      // missing ids.
      DocumentsRecyclerBinding binding_documentsLayout =
          DocumentsRecyclerBinding.bind(documentsLayout);

      id = IdResources.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = IdResources.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Same pattern as documentsLayout: the error layout's root is wrapped and only the binding
      // is kept.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = IdResources.goal_over_time_text_container;
      LinearLayout goalOverTimeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalOverTimeTextContainer == null) {
        break missingId;
      }

      id = IdResources.goal_status_view;
      View goalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusView == null) {
        break missingId;
      }
      // The included view's binding, not the raw view, goes into the result.
      CurrentValueBinding binding_goalStatusView = CurrentValueBinding.bind(goalStatusView);

      id = IdResources.graph_content;
      RelativeLayout graphContent = ViewBindings.findChildViewById(rootView, id);
      if (graphContent == null) {
        break missingId;
      }

      id = IdResources.graph_view;
      CardView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = IdResources.information_icon;
      View informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }
      // informationIcon is likewise an included layout, so its field holds a DisclaimerOpenBinding
      // and not the icon view itself.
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

      id = IdResources.investment_breakdown_card_view;
      CardView investmentBreakdownCardView = ViewBindings.findChildViewById(rootView, id);
      if (investmentBreakdownCardView == null) {
        break missingId;
      }

      id = IdResources.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The chart is only found here; bind applies no data or styling to it.
      id = IdResources.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = IdResources.performance_container_view;
      RelativeLayout performanceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (performanceContainerView == null) {
        break missingId;
      }

      id = IdResources.performance_outcome_view;
      PerformanceOutcomeView performanceOutcomeView = ViewBindings.findChildViewById(rootView, id);
      if (performanceOutcomeView == null) {
        break missingId;
      }

      // The same progress_view and error_container ids are used by ComplianceCheckBinding, so both
      // layouts expose these fields under the same names.
      id = IdResources.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdResources.rejection_reason_card_view;
      CardView rejectionReasonCardView = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonCardView == null) {
        break missingId;
      }

      id = IdResources.rejection_reasons_list;
      RecyclerView rejectionReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonsList == null) {
        break missingId;
      }

      id = IdResources.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.stanlib_content;
      RelativeLayout stanlibContent = ViewBindings.findChildViewById(rootView, id);
      if (stanlibContent == null) {
        break missingId;
      }

      id = IdResources.tv_fees;
      AppCompatTextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = IdResources.tv_fund_name;
      AppCompatTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = IdResources.tv_investment_breakdown_title;
      AppCompatTextView tvInvestmentBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentBreakdownTitle == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_contribution;
      AppCompatTextView tvMonthlyContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContribution == null) {
        break missingId;
      }

      id = IdResources.tv_rejection_reason_title;
      AppCompatTextView tvRejectionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReasonTitle == null) {
        break missingId;
      }

      id = IdResources.tv_stanlib_description;
      AppCompatTextView tvStanlibDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStanlibDescription == null) {
        break missingId;
      }

      id = IdResources.tv_starting_balance;
      AppCompatTextView tvStartingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingBalance == null) {
        break missingId;
      }

      // Last of the 37 lookups; passing it means every required child exists under rootView.
      id = IdResources.tv_total_payments;
      AppCompatTextView tvTotalPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayments == null) {
        break missingId;
      }

      // Reached only when none of the 37 lookups broke out; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GoalDetailFragmentBinding((ConstraintLayout) rootView, bottomButtons, btnNext,
          btnRejectGoal, btnViewInStanlib, container, contentView, disclaimerText,
          disclaimerTextContainer, disclaimerView, binding_documentsLayout, errorContainer,
          binding_errorView, goalOverTimeTextContainer, binding_goalStatusView, graphContent,
          graphView, binding_informationIcon, investTermBold, investTermPeriodProjection,
          investmentBreakdownCardView, ivCheck, lineChart, performanceContainerView,
          performanceOutcomeView, progressView, rejectionReasonCardView, rejectionReasonsList,
          scrollView, stanlibContent, tvFees, tvFundName, tvInvestmentBreakdownTitle,
          tvMonthlyContribution, tvRejectionReasonTitle, tvStanlibDescription, tvStartingBalance,
          tvTotalPayments);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; views found before the failure are dropped with the
    // local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_product_tab layout, whose root is a ScrollView, to 27 required child views
 * held in public final fields. The children include buttons, images, text views, layouts and two
 * of the app's own view classes. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up each child by id in alphabetical order of field name and breaks out
 * at the first one it cannot find. Only when all 27 are found does bind call the private
 * constructor, so a returned binding carries no null field; otherwise it throws naming the absent
 * id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.invest.view.InvestmentRiskIndicatorView;
import com.evletix.mobile.android.robo.invest.view.SuitableInvestmentTermView;

public final class ProductTabBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView only after every lookup succeeds. A layout with
   * another root type therefore fails with ClassCastException there, after its children have been
   * found.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child field is final, non-null and public, and is set once by the constructor from the
   * view that bind found for it.
   */
  @NonNull
  public final AppCompatButton btnFundFact;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout gtsFundsFees;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView imRiskIndicatorInsight;

  @NonNull
  public final AppCompatImageView investmentCpiInsight;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayoutCompat llCpi;

  @NonNull
  public final LinearLayoutCompat llFundDescription;

  @NonNull
  public final LinearLayoutCompat llIndicatorLayout;

  @NonNull
  public final LinearLayoutCompat productHeaderView;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Typed as the app's own view class, so callers can use its methods directly without a cast.
   */
  @NonNull
  public final InvestmentRiskIndicatorView riskIndicatorCompoundView;

  @NonNull
  public final ConstraintLayout stdFundFees;

  @NonNull
  public final SuitableInvestmentTermView suitableTermSelector;

  @NonNull
  public final AppCompatTextView textViewRiskIndicator;

  @NonNull
  public final AppCompatTextView tvCpi;

  @NonNull
  public final AppCompatTextView tvCpiExplanation;

  @NonNull
  public final AppCompatTextView tvFundDescription;

  @NonNull
  public final AppCompatTextView tvFundObjectiveDescription;

  @NonNull
  public final AppCompatTextView tvFundObjectiveTitle;

  @NonNull
  public final AppCompatTextView tvGtsFeeCharge;

  @NonNull
  public final AppCompatTextView tvGtsFeeTitle;

  @NonNull
  public final AppCompatTextView tvInvestmentCharges;

  @NonNull
  public final AppCompatTextView tvInvestmentChargesBody;

  @NonNull
  public final AppCompatTextView tvInvestmentChargesTitle;

  @NonNull
  public final AppCompatTextView tvSelectedFundName;

  /**
   * The parameter order follows the alphabetical field order and must match the single call in
   * bind. Many parameters share a type, so a swap would compile silently and bind the wrong views.
   */
  private ProductTabBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnFundFact,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout gtsFundsFees,
      @NonNull RelativeLayout headerView, @NonNull AppCompatImageView imRiskIndicatorInsight,
      @NonNull AppCompatImageView investmentCpiInsight, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayoutCompat llCpi, @NonNull LinearLayoutCompat llFundDescription,
      @NonNull LinearLayoutCompat llIndicatorLayout,
      @NonNull LinearLayoutCompat productHeaderView, @NonNull AppCompatTextView productName,
      @NonNull InvestmentRiskIndicatorView riskIndicatorCompoundView,
      @NonNull ConstraintLayout stdFundFees,
      @NonNull SuitableInvestmentTermView suitableTermSelector,
      @NonNull AppCompatTextView textViewRiskIndicator, @NonNull AppCompatTextView tvCpi,
      @NonNull AppCompatTextView tvCpiExplanation,
      @NonNull AppCompatTextView tvFundDescription,
      @NonNull AppCompatTextView tvFundObjectiveDescription,
      @NonNull AppCompatTextView tvFundObjectiveTitle, @NonNull AppCompatTextView tvGtsFeeCharge,
      @NonNull AppCompatTextView tvGtsFeeTitle, @NonNull AppCompatTextView tvInvestmentCharges,
      @NonNull AppCompatTextView tvInvestmentChargesBody,
      @NonNull AppCompatTextView tvInvestmentChargesTitle,
      @NonNull AppCompatTextView tvSelectedFundName) {
    this.rootView = rootView;
    this.btnFundFact = btnFundFact;
    this.contentView = contentView;
    this.gtsFundsFees = gtsFundsFees;
    this.headerView = headerView;
    this.imRiskIndicatorInsight = imRiskIndicatorInsight;
    this.investmentCpiInsight = investmentCpiInsight;
    this.ivProduct = ivProduct;
    this.llCpi = llCpi;
    this.llFundDescription = llFundDescription;
    this.llIndicatorLayout = llIndicatorLayout;
    this.productHeaderView = productHeaderView;
    this.productName = productName;
    this.riskIndicatorCompoundView = riskIndicatorCompoundView;
    this.stdFundFees = stdFundFees;
    this.suitableTermSelector = suitableTermSelector;
    this.textViewRiskIndicator = textViewRiskIndicator;
    this.tvCpi = tvCpi;
    this.tvCpiExplanation = tvCpiExplanation;
    this.tvFundDescription = tvFundDescription;
    this.tvFundObjectiveDescription = tvFundObjectiveDescription;
    this.tvFundObjectiveTitle = tvFundObjectiveTitle;
    this.tvGtsFeeCharge = tvGtsFeeCharge;
    this.tvGtsFeeTitle = tvGtsFeeTitle;
    this.tvInvestmentCharges = tvInvestmentCharges;
    this.tvInvestmentChargesBody = tvInvestmentChargesBody;
    this.tvInvestmentChargesTitle = tvInvestmentChargesTitle;
    this.tvSelectedFundName = tvSelectedFundName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The inflater is passed false so that it returns the ScrollView root rather than parent. A
   * non-null parent still supplies layout params for the root. When attachToParent is true the
   * root is added by hand, which needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of fragment_product_tab. The children are searched among its
   * descendants, and the root itself is cast to ScrollView only at the end.
   */
  @NonNull
  public static ProductTabBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path after it. The block ends in a
    // return, so a successful pass does not fall through.
    missingId: {
      // Lookups follow alphabetical field order, which decides which id is reported when several
      // are absent. For example, if header_view and tv_cpi are both missing, the block breaks at
      // header_view; only after that one is present would a second bind report tv_cpi.
      id = IdResources.btn_fund_fact;
      AppCompatButton btnFundFact = ViewBindings.findChildViewById(rootView, id);
      if (btnFundFact == null) {
        break missingId;
      }

      id = IdResources.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = IdResources.gts_funds_fees;
      ConstraintLayout gtsFundsFees = ViewBindings.findChildViewById(rootView, id);
      if (gtsFundsFees == null) {
        break missingId;
      }

      id = IdResources.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = IdResources.im_risk_indicator_insight;
      AppCompatImageView imRiskIndicatorInsight = ViewBindings.findChildViewById(rootView, id);
      if (imRiskIndicatorInsight == null) {
        break missingId;
      }

      id = IdResources.investment_cpi_insight;
      AppCompatImageView investmentCpiInsight = ViewBindings.findChildViewById(rootView, id);
      if (investmentCpiInsight == null) {
        break missingId;
      }

      id = IdResources.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = IdResources.ll_cpi;
      LinearLayoutCompat llCpi = ViewBindings.findChildViewById(rootView, id);
      if (llCpi == null) {
        break missingId;
      }

      id = IdResources.ll_fund_description;
      LinearLayoutCompat llFundDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFundDescription == null) {
        break missingId;
      }

      id = IdResources.ll_indicator_layout;
      LinearLayoutCompat llIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorLayout == null) {
        break missingId;
      }

      id = IdResources.product_header_view;
      LinearLayoutCompat productHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderView == null) {
        break missingId;
      }

      id = IdResources.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = IdResources.risk_indicator_compound_view;
      // The generic lookup result is cast on assignment. If this id resolves to a view that is not
      // an InvestmentRiskIndicatorView, bind throws ClassCastException here instead of the
      // missing-view error.
      InvestmentRiskIndicatorView riskIndicatorCompoundView = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorCompoundView == null) {
        break missingId;
      }

      id = IdResources.std_fund_fees;
      ConstraintLayout stdFundFees = ViewBindings.findChildViewById(rootView, id);
      if (stdFundFees == null) {
        break missingId;
      }

      id = IdResources.suitable_term_selector;
      // Same cast-on-assignment rule as the other custom view: a view of another class under this
      // id throws ClassCastException inside bind.
      SuitableInvestmentTermView suitableTermSelector = ViewBindings.findChildViewById(rootView, id);
      if (suitableTermSelector == null) {
        break missingId;
      }

      id = IdResources.textViewRiskIndicator;
      AppCompatTextView textViewRiskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskIndicator == null) {
        break missingId;
      }

      id = IdResources.tv_cpi;
      AppCompatTextView tvCpi = ViewBindings.findChildViewById(rootView, id);
      if (tvCpi == null) {
        break missingId;
      }

      id = IdResources.tv_cpi_explanation;
      AppCompatTextView tvCpiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvCpiExplanation == null) {
        break missingId;
      }

      id = IdResources.tv_fund_description;
      AppCompatTextView tvFundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDescription == null) {
        break missingId;
      }

      id = IdResources.tv_fund_objective_description;
      AppCompatTextView tvFundObjectiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundObjectiveDescription == null) {
        break missingId;
      }

      id = IdResources.tv_fund_objective_title;
      AppCompatTextView tvFundObjectiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundObjectiveTitle == null) {
        break missingId;
      }

      id = IdResources.tv_gts_fee_charge;
      AppCompatTextView tvGtsFeeCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGtsFeeCharge == null) {
        break missingId;
      }

      id = IdResources.tv_gts_fee_title;
      AppCompatTextView tvGtsFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGtsFeeTitle == null) {
        break missingId;
      }

      id = IdResources.tv_investment_charges;
      AppCompatTextView tvInvestmentCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentCharges == null) {
        break missingId;
      }

      id = IdResources.tv_investment_charges_body;
      AppCompatTextView tvInvestmentChargesBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentChargesBody == null) {
        break missingId;
      }

      id = IdResources.tv_investment_charges_title;
      AppCompatTextView tvInvestmentChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentChargesTitle == null) {
        break missingId;
      }

      id = IdResources.tv_selected_fund_name;
      AppCompatTextView tvSelectedFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFundName == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have returned non-null views.
      return new ProductTabBinding((ScrollView) rootView, btnFundFact, contentView, gtsFundsFees,
          headerView, imRiskIndicatorInsight, investmentCpiInsight, ivProduct, llCpi,
          llFundDescription, llIndicatorLayout, productHeaderView, productName,
          riskIndicatorCompoundView, stdFundFees, suitableTermSelector, textViewRiskIndicator,
          tvCpi, tvCpiExplanation, tvFundDescription, tvFundObjectiveDescription,
          tvFundObjectiveTitle, tvGtsFeeCharge, tvGtsFeeTitle, tvInvestmentCharges,
          tvInvestmentChargesBody, tvInvestmentChargesTitle, tvSelectedFundName);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that resource name, so a layout change that drops or
    // renames a required id is reported by name as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout LayoutIds.invest_widget_layout, whose LinearLayoutCompat root combines six
 * included sub-layouts with plain views such as a contribution-type switch, a progress frame and
 * two text inputs. bind finds each required child by id in a fixed order. For an included layout,
 * it finds the container view and hands it to that sub-layout's own bind, so those fields hold
 * nested bindings. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming its id; otherwise every field is set.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class InvestWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding produced by ErrorViewBinding.bind from the view with id invest_error_view.
   */
  @NonNull
  public final ErrorViewBinding investErrorView;

  /**
   * Built from the view with id invest_monthly_contribution_view, which the field name shortens.
   */
  @NonNull
  public final MonthlyContributionBinding contributionView;

  /**
   * Same binding type as contributionView but built from a separate view,
   * invest_monthly_contribution_view_optional, so the two wrap distinct view trees.
   */
  @NonNull
  public final MonthlyContributionBinding contributionViewOptional;

  @NonNull
  public final InvestTermSeekBinding investmentTimeFrame;

  /**
   * ValueInputBinding built from lump_sum_contribution_amount. The optional field below wraps a
   * separate view of the same sub-layout type.
   */
  @NonNull
  public final ValueInputBinding lumpSumContributionAmount;

  @NonNull
  public final ValueInputBinding lumpSumContributionAmountOptional;

  @NonNull
  public final AppCompatTextView monthlyOrLumpSumToggleText;

  @NonNull
  public final RelativeLayout optionalViewSwitch;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final SwitchCompat switchContributionType;

  /**
   * An InputField matched only by id, so the view under text_field_investment_description must be
   * that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InputField textFieldInvestmentDescription;

  /**
   * A Material TextInputLayout, which wraps an editable text field and its hint and error display.
   */
  @NonNull
  public final TextInputLayout textInputInvestingPurpose;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  private InvestWidgetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorViewBinding investErrorView,
      @NonNull MonthlyContributionBinding contributionView,
      @NonNull MonthlyContributionBinding contributionViewOptional,
      @NonNull InvestTermSeekBinding investmentTimeFrame,
      @NonNull ValueInputBinding lumpSumContributionAmount,
      @NonNull ValueInputBinding lumpSumContributionAmountOptional,
      @NonNull AppCompatTextView monthlyOrLumpSumToggleText,
      @NonNull RelativeLayout optionalViewSwitch, @NonNull FrameLayout progressView,
      @NonNull SwitchCompat switchContributionType,
      @NonNull InputField textFieldInvestmentDescription,
      @NonNull TextInputLayout textInputInvestingPurpose,
      @NonNull AppCompatTextView tvContentTitle) {
    this.rootView = rootView;
    this.investErrorView = investErrorView;
    this.contributionView = contributionView;
    this.contributionViewOptional = contributionViewOptional;
    this.investmentTimeFrame = investmentTimeFrame;
    this.lumpSumContributionAmount = lumpSumContributionAmount;
    this.lumpSumContributionAmountOptional = lumpSumContributionAmountOptional;
    this.monthlyOrLumpSumToggleText = monthlyOrLumpSumToggleText;
    this.optionalViewSwitch = optionalViewSwitch;
    this.progressView = progressView;
    this.switchContributionType = switchContributionType;
    this.textFieldInvestmentDescription = textFieldInvestmentDescription;
    this.textInputInvestingPurpose = textInputInvestingPurpose;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.invest_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestWidgetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if investment_time_frame is absent, the error view and both contribution views
    // are found and bound first, and the exception then names investment_time_frame.
    missingId: {
      id = IdResources.invest_error_view;
      View investErrorView = ViewBindings.findChildViewById(rootView, id);
      if (investErrorView == null) {
        break missingId;
      }
      // Binding each sub-layout right after its container is found means a failure inside the
      // nested bind throws from here and stops the search before later ids are checked.
      ErrorViewBinding binding_investErrorView = ErrorViewBinding.bind(investErrorView);

      id = IdResources.invest_monthly_contribution_view;
      View contributionView = ViewBindings.findChildViewById(rootView, id);
      if (contributionView == null) {
        break missingId;
      }
      MonthlyContributionBinding binding_contributionView = MonthlyContributionBinding.bind(contributionView);

      id = IdResources.invest_monthly_contribution_view_optional;
      View contributionViewOptional = ViewBindings.findChildViewById(rootView, id);
      if (contributionViewOptional == null) {
        break missingId;
      }
      MonthlyContributionBinding binding_contributionViewOptional = MonthlyContributionBinding.bind(contributionViewOptional);

      id = IdResources.investment_time_frame;
      View investmentTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (investmentTimeFrame == null) {
        break missingId;
      }
      InvestTermSeekBinding binding_investmentTimeFrame = InvestTermSeekBinding.bind(investmentTimeFrame);

      id = IdResources.lump_sum_contribution_amount;
      View lumpSumContributionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumContributionAmount == null) {
        break missingId;
      }
      ValueInputBinding binding_lumpSumContributionAmount = ValueInputBinding.bind(lumpSumContributionAmount);

      id = IdResources.lump_sum_contribution_amount_optional;
      View lumpSumContributionAmountOptional = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumContributionAmountOptional == null) {
        break missingId;
      }
      ValueInputBinding binding_lumpSumContributionAmountOptional = ValueInputBinding.bind(lumpSumContributionAmountOptional);

      id = IdResources.monthly_or_lump_sum_toggle_text;
      AppCompatTextView monthlyOrLumpSumToggleText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOrLumpSumToggleText == null) {
        break missingId;
      }

      id = IdResources.optional_view_switch;
      RelativeLayout optionalViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionalViewSwitch == null) {
        break missingId;
      }

      id = IdResources.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdResources.switch_contribution_type;
      SwitchCompat switchContributionType = ViewBindings.findChildViewById(rootView, id);
      if (switchContributionType == null) {
        break missingId;
      }

      id = IdResources.text_field_investment_description;
      InputField textFieldInvestmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFieldInvestmentDescription == null) {
        break missingId;
      }

      id = IdResources.text_input_investing_purpose;
      TextInputLayout textInputInvestingPurpose = ViewBindings.findChildViewById(rootView, id);
      if (textInputInvestingPurpose == null) {
        break missingId;
      }

      id = IdResources.tv_content_title;
      AppCompatTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new InvestWidgetLayoutBinding((LinearLayoutCompat) rootView, binding_investErrorView,
          binding_contributionView, binding_contributionViewOptional, binding_investmentTimeFrame,
          binding_lumpSumContributionAmount, binding_lumpSumContributionAmountOptional,
          monthlyOrLumpSumToggleText, optionalViewSwitch, progressView, switchContributionType,
          textFieldInvestmentDescription, textInputInvestingPurpose, tvContentTitle);
    }
    // getResourceName gives the full resource name of the id left by the break, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

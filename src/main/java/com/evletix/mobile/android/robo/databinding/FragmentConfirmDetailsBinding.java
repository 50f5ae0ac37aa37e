/*
 * Binds one fixed layout to typed view references. inflate() builds the tree from
 * LayoutIds.fragment_confirm_details, may add it to a parent, and passes the root to bind().
 * bind() looks up each required child by its IdResources id and wraps the progress-indicator view
 * in its own ConstraintLayoutBinding. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference in a final field. An absent id aborts the whole binding
 * with a NullPointerException that names the resource, so a returned instance never holds a null
 * view.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

/**
 * Every field is final and set once by a constructor that only bind() can reach, so an instance
 * stays tied to the single view tree it was built from. A fresh inflation needs a fresh binding.
 */
public final class FragmentConfirmDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed through getRoot() for ViewBinding, and
   * bind() requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. Changing one at
   * runtime, for example with setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline bankReferenceGuide;

  /**
   * The separator fields are plain FrameLayouts that this class only finds and stores. It sets no
   * visibility, size or background on them.
   */
  @NonNull
  public final FrameLayout bankReferenceSeparator;

  /**
   * The cl fields are ConstraintLayout groups. Changing the visibility of one applies to all of
   * its children at once, while the tv fields inside can be changed one by one.
   */
  @NonNull
  public final ConstraintLayout clBankReference;

  @NonNull
  public final ConstraintLayout clDebitOrderConsent;

  @NonNull
  public final ConstraintLayout clDisclosureTerms;

  @NonNull
  public final ConstraintLayout clLumpSum;

  @NonNull
  public final ConstraintLayout clMonthlyDebitOrder;

  @NonNull
  public final ConstraintLayout clSelectedAccount;

  @NonNull
  public final ConstraintLayout clSourceOfFunds;

  @NonNull
  public final ConstraintLayout clStanlibTerms;

  @NonNull
  public final ConstraintLayout clSummaryOfEngagement;

  @NonNull
  public final ConstraintLayout clTaxReference;

  /**
   * Unlike the other fields this is not a View but a nested binding. It is built by
   * ConstraintLayoutBinding.bind from the view with id confirm_details_progress_indicator, so its
   * views are reached through it. The field name differs from that id.
   */
  @NonNull
  public final ConstraintLayoutBinding progressIndicator;

  @NonNull
  public final Guideline debitOrderConsentGuide;

  /**
   * SwitchCompat keeps its own checked state. This class attaches no listener, so callers read it
   * with isChecked() or observe it with setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat debitOrderConsentSwitch;

  @NonNull
  public final Guideline disclosureTermsGuide;

  @NonNull
  public final SwitchCompat disclosureTermsSwitch;

  @NonNull
  public final FrameLayout finalSeparator;

  @NonNull
  public final AppCompatImageView ivFundLogo;

  @NonNull
  public final Guideline lumpSumGuide;

  @NonNull
  public final FrameLayout lumpSumSeparator;

  @NonNull
  public final Guideline monthlyDebitOrderGuide;

  @NonNull
  public final FrameLayout monthlyDebitOrderSeparator;

  /**
   * Typed as RelativeLayout, so the view with id rl_summary_container must be that class or a
   * subclass to pass the lookup in bind().
   */
  @NonNull
  public final RelativeLayout rlSummaryContainer;

  @NonNull
  public final Guideline selectedAccountGuide;

  @NonNull
  public final FrameLayout selectedAccountSeparator;

  @NonNull
  public final Guideline stanlibTermsGuide;

  @NonNull
  public final SwitchCompat stanlibTermsSwitch;

  @NonNull
  public final Guideline summaryOfEngagementGuide;

  @NonNull
  public final SwitchCompat summaryOfEngagementSwitch;

  @NonNull
  public final Guideline taxReferenceGuide;

  @NonNull
  public final FrameLayout taxReferenceSeparator;

  @NonNull
  public final FrameLayout topSeparator;

  /**
   * The tv fields are AppCompatTextViews whose text this class never sets. They show whatever the
   * layout declares until a caller calls setText.
   */
  @NonNull
  public final AppCompatTextView tvBankReferenceNumber;

  @NonNull
  public final AppCompatTextView tvDebitOrderConsent;

  @NonNull
  public final AppCompatTextView tvDisclosureTerms;

  @NonNull
  public final AppCompatTextView tvLumpSumAmount;

  @NonNull
  public final AppCompatTextView tvMonthlyDebitOrderAmount;

  @NonNull
  public final AppCompatTextView tvMonthlyDebitOrderDate;

  @NonNull
  public final AppCompatTextView tvNeedHelpCall;

  @NonNull
  public final AppCompatTextView tvSelectedAccountName;

  @NonNull
  public final AppCompatTextView tvSelectedAccountNumber;

  @NonNull
  public final AppCompatTextView tvSelectedFundName;

  @NonNull
  public final AppCompatTextView tvSourceOfFunds;

  @NonNull
  public final AppCompatTextView tvStanlibTerms;

  @NonNull
  public final AppCompatTextView tvSummaryOfEngagement;

  @NonNull
  public final AppCompatTextView tvTaxReferenceNumber;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null. The constructor only copies references and validates nothing itself.
   */
  private FragmentConfirmDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline bankReferenceGuide, @NonNull FrameLayout bankReferenceSeparator,
      @NonNull ConstraintLayout clBankReference, @NonNull ConstraintLayout clDebitOrderConsent,
      @NonNull ConstraintLayout clDisclosureTerms, @NonNull ConstraintLayout clLumpSum,
      @NonNull ConstraintLayout clMonthlyDebitOrder, @NonNull ConstraintLayout clSelectedAccount,
      @NonNull ConstraintLayout clSourceOfFunds, @NonNull ConstraintLayout clStanlibTerms,
      @NonNull ConstraintLayout clSummaryOfEngagement, @NonNull ConstraintLayout clTaxReference,
      @NonNull ConstraintLayoutBinding progressIndicator,
      @NonNull Guideline debitOrderConsentGuide, @NonNull SwitchCompat debitOrderConsentSwitch,
      @NonNull Guideline disclosureTermsGuide, @NonNull SwitchCompat disclosureTermsSwitch,
      @NonNull FrameLayout finalSeparator, @NonNull AppCompatImageView ivFundLogo,
      @NonNull Guideline lumpSumGuide, @NonNull FrameLayout lumpSumSeparator,
      @NonNull Guideline monthlyDebitOrderGuide,
      @NonNull FrameLayout monthlyDebitOrderSeparator, @NonNull RelativeLayout rlSummaryContainer,
      @NonNull Guideline selectedAccountGuide, @NonNull FrameLayout selectedAccountSeparator,
      @NonNull Guideline stanlibTermsGuide, @NonNull SwitchCompat stanlibTermsSwitch,
      @NonNull Guideline summaryOfEngagementGuide,
      @NonNull SwitchCompat summaryOfEngagementSwitch, @NonNull Guideline taxReferenceGuide,
      @NonNull FrameLayout taxReferenceSeparator, @NonNull FrameLayout topSeparator,
      @NonNull AppCompatTextView tvBankReferenceNumber,
      @NonNull AppCompatTextView tvDebitOrderConsent,
      @NonNull AppCompatTextView tvDisclosureTerms, @NonNull AppCompatTextView tvLumpSumAmount,
      @NonNull AppCompatTextView tvMonthlyDebitOrderAmount,
      @NonNull AppCompatTextView tvMonthlyDebitOrderDate,
      @NonNull AppCompatTextView tvNeedHelpCall,
      @NonNull AppCompatTextView tvSelectedAccountName,
      @NonNull AppCompatTextView tvSelectedAccountNumber,
      @NonNull AppCompatTextView tvSelectedFundName, @NonNull AppCompatTextView tvSourceOfFunds,
      @NonNull AppCompatTextView tvStanlibTerms, @NonNull AppCompatTextView tvSummaryOfEngagement,
      @NonNull AppCompatTextView tvTaxReferenceNumber, @NonNull Guideline verticalGuide) {
    // Many parameters share a type, such as the ten ConstraintLayouts and the several Guidelines
    // and SwitchCompats. Swapping two arguments in the call from bind() would still compile but
    // bind the wrong view, so keep that call aligned with this parameter list.
    this.rootView = rootView;
    this.bankReferenceGuide = bankReferenceGuide;
    this.bankReferenceSeparator = bankReferenceSeparator;
    this.clBankReference = clBankReference;
    this.clDebitOrderConsent = clDebitOrderConsent;
    this.clDisclosureTerms = clDisclosureTerms;
    this.clLumpSum = clLumpSum;
    this.clMonthlyDebitOrder = clMonthlyDebitOrder;
    this.clSelectedAccount = clSelectedAccount;
    this.clSourceOfFunds = clSourceOfFunds;
    this.clStanlibTerms = clStanlibTerms;
    this.clSummaryOfEngagement = clSummaryOfEngagement;
    this.clTaxReference = clTaxReference;
    // Stores the nested binding object, not the raw View that bind() found for that id.
    this.progressIndicator = progressIndicator;
    this.debitOrderConsentGuide = debitOrderConsentGuide;
    this.debitOrderConsentSwitch = debitOrderConsentSwitch;
    this.disclosureTermsGuide = disclosureTermsGuide;
    this.disclosureTermsSwitch = disclosureTermsSwitch;
    this.finalSeparator = finalSeparator;
    this.ivFundLogo = ivFundLogo;
    this.lumpSumGuide = lumpSumGuide;
    this.lumpSumSeparator = lumpSumSeparator;
    this.monthlyDebitOrderGuide = monthlyDebitOrderGuide;
    this.monthlyDebitOrderSeparator = monthlyDebitOrderSeparator;
    this.rlSummaryContainer = rlSummaryContainer;
    this.selectedAccountGuide = selectedAccountGuide;
    this.selectedAccountSeparator = selectedAccountSeparator;
    this.stanlibTermsGuide = stanlibTermsGuide;
    this.stanlibTermsSwitch = stanlibTermsSwitch;
    this.summaryOfEngagementGuide = summaryOfEngagementGuide;
    this.summaryOfEngagementSwitch = summaryOfEngagementSwitch;
    this.taxReferenceGuide = taxReferenceGuide;
    this.taxReferenceSeparator = taxReferenceSeparator;
    this.topSeparator = topSeparator;
    this.tvBankReferenceNumber = tvBankReferenceNumber;
    this.tvDebitOrderConsent = tvDebitOrderConsent;
    this.tvDisclosureTerms = tvDisclosureTerms;
    this.tvLumpSumAmount = tvLumpSumAmount;
    this.tvMonthlyDebitOrderAmount = tvMonthlyDebitOrderAmount;
    this.tvMonthlyDebitOrderDate = tvMonthlyDebitOrderDate;
    this.tvNeedHelpCall = tvNeedHelpCall;
    this.tvSelectedAccountName = tvSelectedAccountName;
    this.tvSelectedAccountNumber = tvSelectedAccountNumber;
    this.tvSelectedFundName = tvSelectedFundName;
    this.tvSourceOfFunds = tvSourceOfFunds;
    this.tvStanlibTerms = tvStanlibTerms;
    this.tvSummaryOfEngagement = tvSummaryOfEngagement;
    this.tvTaxReferenceNumber = tvTaxReferenceNumber;
    this.verticalGuide = verticalGuide;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance that bind() received and cast, not a copy or a wrapper.
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException. When it is false, parent may be null.
   */
  @NonNull
  public static FragmentConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. The inflater still uses parent, when given, to build layout params
    // that fit it.
    View root = inflater.inflate(LayoutIds.fragment_confirm_details, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, which keeps root pointing at the inflated layout for the
      // bind() call below.
      parent.addView(root);
    }
    // addView runs before bind(). If bind() then throws for a missing view, the inflated root
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that already contains the required ids, not only one made by inflate(). The
   * cast to CoordinatorLayout happens only after all lookups, so a missing id is reported before a
   * wrong root type.
   */
  @NonNull
  public static FragmentConfirmDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // id is assigned before each lookup because the code after the block reads it to build the
    // message. Moving an assignment after its lookup would report the previous view's id instead.
    missingId: {
      id = IdResources.bank_reference_guide;
      // findChildViewById returns null when it finds no matching view. Its result type comes from
      // the local variable, so a view of another class with this id throws ClassCastException at
      // this assignment and never reaches the null check.
      Guideline bankReferenceGuide = ViewBindings.findChildViewById(rootView, id);
      if (bankReferenceGuide == null) {
        break missingId;
      }

      id = IdResources.bank_reference_separator;
      FrameLayout bankReferenceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bankReferenceSeparator == null) {
        break missingId;
      }

      id = IdResources.cl_bank_reference;
      ConstraintLayout clBankReference = ViewBindings.findChildViewById(rootView, id);
      if (clBankReference == null) {
        break missingId;
      }

      id = IdResources.cl_debit_order_consent;
      ConstraintLayout clDebitOrderConsent = ViewBindings.findChildViewById(rootView, id);
      if (clDebitOrderConsent == null) {
        break missingId;
      }

      id = IdResources.cl_disclosure_terms;
      ConstraintLayout clDisclosureTerms = ViewBindings.findChildViewById(rootView, id);
      if (clDisclosureTerms == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the first one in this
      // sequence is reported. For example, if both cl_lump_sum and tv_tax_reference_number are
      // absent, the message names cl_lump_sum.
      id = IdResources.cl_lump_sum;
      ConstraintLayout clLumpSum = ViewBindings.findChildViewById(rootView, id);
      if (clLumpSum == null) {
        break missingId;
      }

      id = IdResources.cl_monthly_debit_order;
      ConstraintLayout clMonthlyDebitOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyDebitOrder == null) {
        break missingId;
      }

      id = IdResources.cl_selected_account;
      ConstraintLayout clSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedAccount == null) {
        break missingId;
      }

      id = IdResources.cl_source_of_funds;
      ConstraintLayout clSourceOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (clSourceOfFunds == null) {
        break missingId;
      }

      id = IdResources.cl_stanlib_terms;
      ConstraintLayout clStanlibTerms = ViewBindings.findChildViewById(rootView, id);
      if (clStanlibTerms == null) {
        break missingId;
      }

      id = IdResources.cl_summary_of_engagement;
      ConstraintLayout clSummaryOfEngagement = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryOfEngagement == null) {
        break missingId;
      }

      id = IdResources.cl_tax_reference;
      ConstraintLayout clTaxReference = ViewBindings.findChildViewById(rootView, id);
      if (clTaxReference == null) {
        break missingId;
      }

      id = IdResources.confirm_details_progress_indicator;
      // Fetched as a plain View because the field holds a nested binding rather than a view of a
      // concrete class.
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      // This null check has to come before the nested bind, so that a missing indicator is
      // reported under confirm_details_progress_indicator.
      if (progressIndicator == null) {
        break missingId;
      }
      // Any exception raised by the nested bind passes straight out of this method, not through
      // the message built after the block.
      ConstraintLayoutBinding binding_progressIndicator = ConstraintLayoutBinding.bind(progressIndicator);

      id = IdResources.debit_order_consent_guide;
      Guideline debitOrderConsentGuide = ViewBindings.findChildViewById(rootView, id);
      if (debitOrderConsentGuide == null) {
        break missingId;
      }

      id = IdResources.debit_order_consent_switch;
      SwitchCompat debitOrderConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debitOrderConsentSwitch == null) {
        break missingId;
      }

      id = IdResources.disclosure_terms_guide;
      Guideline disclosureTermsGuide = ViewBindings.findChildViewById(rootView, id);
      if (disclosureTermsGuide == null) {
        break missingId;
      }

      id = IdResources.disclosure_terms_switch;
      SwitchCompat disclosureTermsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disclosureTermsSwitch == null) {
        break missingId;
      }

      id = IdResources.final_separator;
      FrameLayout finalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (finalSeparator == null) {
        break missingId;
      }

      id = IdResources.iv_fund_logo;
      AppCompatImageView ivFundLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFundLogo == null) {
        break missingId;
      }

      id = IdResources.lump_sum_guide;
      Guideline lumpSumGuide = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumGuide == null) {
        break missingId;
      }

      id = IdResources.lump_sum_separator;
      FrameLayout lumpSumSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumSeparator == null) {
        break missingId;
      }

      id = IdResources.monthly_debit_order_guide;
      Guideline monthlyDebitOrderGuide = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDebitOrderGuide == null) {
        break missingId;
      }

      id = IdResources.monthly_debit_order_separator;
      FrameLayout monthlyDebitOrderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDebitOrderSeparator == null) {
        break missingId;
      }

      id = IdResources.rl_summary_container;
      RelativeLayout rlSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSummaryContainer == null) {
        break missingId;
      }

      id = IdResources.selected_account_guide;
      Guideline selectedAccountGuide = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountGuide == null) {
        break missingId;
      }

      id = IdResources.selected_account_separator;
      FrameLayout selectedAccountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountSeparator == null) {
        break missingId;
      }

      id = IdResources.stanlib_terms_guide;
      Guideline stanlibTermsGuide = ViewBindings.findChildViewById(rootView, id);
      if (stanlibTermsGuide == null) {
        break missingId;
      }

      id = IdResources.stanlib_terms_switch;
      SwitchCompat stanlibTermsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stanlibTermsSwitch == null) {
        break missingId;
      }

      id = IdResources.summary_of_engagement_guide;
      Guideline summaryOfEngagementGuide = ViewBindings.findChildViewById(rootView, id);
      if (summaryOfEngagementGuide == null) {
        break missingId;
      }

      id = IdResources.summary_of_engagement_switch;
      SwitchCompat summaryOfEngagementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (summaryOfEngagementSwitch == null) {
        break missingId;
      }

      id = IdResources.tax_reference_guide;
      Guideline taxReferenceGuide = ViewBindings.findChildViewById(rootView, id);
      if (taxReferenceGuide == null) {
        break missingId;
      }

      id = IdResources.tax_reference_separator;
      FrameLayout taxReferenceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (taxReferenceSeparator == null) {
        break missingId;
      }

      id = IdResources.top_separator;
      FrameLayout topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = IdResources.tv_bank_reference_number;
      AppCompatTextView tvBankReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankReferenceNumber == null) {
        break missingId;
      }

      id = IdResources.tv_debit_order_consent;
      AppCompatTextView tvDebitOrderConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitOrderConsent == null) {
        break missingId;
      }

      id = IdResources.tv_disclosure_terms;
      AppCompatTextView tvDisclosureTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclosureTerms == null) {
        break missingId;
      }

      id = IdResources.tv_lump_sum_amount;
      AppCompatTextView tvLumpSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLumpSumAmount == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_debit_order_amount;
      AppCompatTextView tvMonthlyDebitOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDebitOrderAmount == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_debit_order_date;
      AppCompatTextView tvMonthlyDebitOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDebitOrderDate == null) {
        break missingId;
      }

      id = IdResources.tv_need_help_call;
      AppCompatTextView tvNeedHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpCall == null) {
        break missingId;
      }

      id = IdResources.tv_selected_account_name;
      AppCompatTextView tvSelectedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAccountName == null) {
        break missingId;
      }

      id = IdResources.tv_selected_account_number;
      AppCompatTextView tvSelectedAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAccountNumber == null) {
        break missingId;
      }

      id = IdResources.tv_selected_fund_name;
      AppCompatTextView tvSelectedFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFundName == null) {
        break missingId;
      }

      id = IdResources.tv_source_of_funds;
      AppCompatTextView tvSourceOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOfFunds == null) {
        break missingId;
      }

      id = IdResources.tv_stanlib_terms;
      AppCompatTextView tvStanlibTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvStanlibTerms == null) {
        break missingId;
      }

      id = IdResources.tv_summary_of_engagement;
      AppCompatTextView tvSummaryOfEngagement = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryOfEngagement == null) {
        break missingId;
      }

      id = IdResources.tv_tax_reference_number;
      AppCompatTextView tvTaxReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxReferenceNumber == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local in the block is non-null, which is what the
      // @NonNull parameters of the constructor rely on.
      id = IdResources.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The only way out of the block that returns a value. The CoordinatorLayout cast throws
      // ClassCastException for any other root type, and the argument order must follow the
      // constructor's parameters exactly.
      return new FragmentConfirmDetailsBinding((CoordinatorLayout) rootView, bankReferenceGuide,
          bankReferenceSeparator, clBankReference, clDebitOrderConsent, clDisclosureTerms, clLumpSum,
          clMonthlyDebitOrder, clSelectedAccount, clSourceOfFunds, clStanlibTerms,
          clSummaryOfEngagement, clTaxReference, binding_progressIndicator, debitOrderConsentGuide,
          debitOrderConsentSwitch, disclosureTermsGuide, disclosureTermsSwitch, finalSeparator,
          ivFundLogo, lumpSumGuide, lumpSumSeparator, monthlyDebitOrderGuide,
          monthlyDebitOrderSeparator, rlSummaryContainer, selectedAccountGuide,
          selectedAccountSeparator, stanlibTermsGuide, stanlibTermsSwitch,
          summaryOfEngagementGuide, summaryOfEngagementSwitch, taxReferenceGuide,
          taxReferenceSeparator, topSeparator, tvBankReferenceNumber, tvDebitOrderConsent,
          tvDisclosureTerms, tvLumpSumAmount, tvMonthlyDebitOrderAmount, tvMonthlyDebitOrderDate,
          tvNeedHelpCall, tvSelectedAccountName, tvSelectedAccountNumber, tvSelectedFundName,
          tvSourceOfFunds, tvStanlibTerms, tvSummaryOfEngagement, tvTaxReferenceNumber,
          verticalGuide);
    }
    // Reached only after a break, so id holds the view that was not found. getResourceName gives
    // the full package:type/entry form, so the message ends in something like id/cl_lump_sum after
    // the package, and it throws Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try/catch at call sites, and it makes a layout and binding
    // mismatch fail at bind time rather than as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

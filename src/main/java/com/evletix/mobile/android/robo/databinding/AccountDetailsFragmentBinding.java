/*
 * Holds typed references to the views of the account details fragment layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout
 * from LayoutIds.fragment_account_details and hands the new tree to bind, or they call bind
 * directly on a tree they already have. bind looks up each required view by its IdResources id in
 * a fixed order. It wraps the nested error view in its own ErrorViewBinding and throws as soon as
 * one lookup fails. Every field is final and set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

/**
 * Instances come only from bind, since the constructor is private; each one ties a single view
 * tree to the 25 child references below.
 */
public final class AccountDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to RelativeLayout, so a
   * layout whose top view is another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accountDetailsDisclaimer;

  @NonNull
  public final CardView accountDetailsProgressBar;

  @NonNull
  public final LinearLayoutCompat bankAccountItemLayout;

  @NonNull
  public final CardView cardViewChooseFundingAccount;

  @NonNull
  public final TextInputEditText editTextTaxReferenceNumber;

  @NonNull
  public final CardView errorContainer;

  /**
   * A nested binding rather than a view: reach the error layout's parts through its fields and its
   * top view through errorView.getRoot().
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RelativeLayout informationContainer;

  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final LinearLayout progressIndicator;

  @NonNull
  public final RelativeLayout relativeLayoutTaxRegistration;

  @NonNull
  public final SwitchCompat switchTaxRegistration;

  @NonNull
  public final FrameLayout taxReferenceInputSeparator;

  @NonNull
  public final RelativeLayout textInputLabelText;

  @NonNull
  public final RelativeLayout textInputSourceOfFunds;

  @NonNull
  public final TextInputLayout textInputTaxReferenceNumber;

  @NonNull
  public final AppCompatTextView textViewAccountNumber;

  @NonNull
  public final AppCompatTextView textViewAccountToDebitLabel;

  @NonNull
  public final AppCompatTextView textViewAccountTypeAbbreviation;

  @NonNull
  public final AppCompatTextView textViewAccountTypeFullName;

  @NonNull
  public final AppCompatTextView textViewAvailableBalance;

  @NonNull
  public final AppCompatTextView textViewChooseFundingAccount;

  @NonNull
  public final AppCompatTextView textViewLabel;

  @NonNull
  public final AppCompatTextView textViewRegisteredForTaxLabel;

  @NonNull
  public final AppCompatTextView textViewSourceOfFunds;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull marks on the fields. Adding a view means adding a field, a parameter, an
   * assignment here and a lookup in bind, with the arguments kept in the same order.
   */
  private AccountDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accountDetailsDisclaimer, @NonNull CardView accountDetailsProgressBar,
      @NonNull LinearLayoutCompat bankAccountItemLayout,
      @NonNull CardView cardViewChooseFundingAccount,
      @NonNull TextInputEditText editTextTaxReferenceNumber, @NonNull CardView errorContainer,
      @NonNull ErrorViewBinding errorView, @NonNull RelativeLayout informationContainer,
      @NonNull AppCompatImageView informationIcon, @NonNull LinearLayout progressIndicator,
      @NonNull RelativeLayout relativeLayoutTaxRegistration,
      @NonNull SwitchCompat switchTaxRegistration,
      @NonNull FrameLayout taxReferenceInputSeparator, @NonNull RelativeLayout textInputLabelText,
      @NonNull RelativeLayout textInputSourceOfFunds,
      @NonNull TextInputLayout textInputTaxReferenceNumber,
      @NonNull AppCompatTextView textViewAccountNumber,
      @NonNull AppCompatTextView textViewAccountToDebitLabel,
      @NonNull AppCompatTextView textViewAccountTypeAbbreviation,
      @NonNull AppCompatTextView textViewAccountTypeFullName,
      @NonNull AppCompatTextView textViewAvailableBalance,
      @NonNull AppCompatTextView textViewChooseFundingAccount,
      @NonNull AppCompatTextView textViewLabel,
      @NonNull AppCompatTextView textViewRegisteredForTaxLabel,
      @NonNull AppCompatTextView textViewSourceOfFunds) {
    this.rootView = rootView;
    this.accountDetailsDisclaimer = accountDetailsDisclaimer;
    this.accountDetailsProgressBar = accountDetailsProgressBar;
    this.bankAccountItemLayout = bankAccountItemLayout;
    this.cardViewChooseFundingAccount = cardViewChooseFundingAccount;
    this.editTextTaxReferenceNumber = editTextTaxReferenceNumber;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.informationContainer = informationContainer;
    this.informationIcon = informationIcon;
    this.progressIndicator = progressIndicator;
    this.relativeLayoutTaxRegistration = relativeLayoutTaxRegistration;
    this.switchTaxRegistration = switchTaxRegistration;
    this.taxReferenceInputSeparator = taxReferenceInputSeparator;
    this.textInputLabelText = textInputLabelText;
    this.textInputSourceOfFunds = textInputSourceOfFunds;
    this.textInputTaxReferenceNumber = textInputTaxReferenceNumber;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccountToDebitLabel = textViewAccountToDebitLabel;
    this.textViewAccountTypeAbbreviation = textViewAccountTypeAbbreviation;
    this.textViewAccountTypeFullName = textViewAccountTypeFullName;
    this.textViewAvailableBalance = textViewAvailableBalance;
    this.textViewChooseFundingAccount = textViewChooseFundingAccount;
    this.textViewLabel = textViewLabel;
    this.textViewRegisteredForTaxLabel = textViewRegisteredForTaxLabel;
    this.textViewSourceOfFunds = textViewSourceOfFunds;
  }

  /**
   * Returns the same view object bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true.
   * Passing a parent with false still lets the inflater derive layout params for the root from
   * that parent while leaving it detached. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_account_details, parent, false);
    if (attachToParent) {
      // Adding by hand instead of inflating with attach set to true keeps root as the inflated
      // view itself; inflating attached would return parent, and bind would then search the wrong
      // tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or elsewhere. Each view
   * is searched for below rootView by id, and the first one not found ends the search. The
   * exception then names only that id, so with two views missing, only the earlier one in this
   * order is reported. No partially filled binding is ever returned.
   */
  @NonNull
  public static AccountDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still holding the id that failed; the block can only end normally through its return.
    missingId: {
      id = IdResources.account_details_disclaimer;
      AppCompatTextView accountDetailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsDisclaimer == null) {
        break missingId;
      }

      id = IdResources.account_details_progress_bar;
      CardView accountDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsProgressBar == null) {
        break missingId;
      }

      id = IdResources.bank_account_item_layout;
      LinearLayoutCompat bankAccountItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountItemLayout == null) {
        break missingId;
      }

      id = IdResources.card_view_choose_funding_account;
      CardView cardViewChooseFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChooseFundingAccount == null) {
        break missingId;
      }

      id = IdResources.edit_text_tax_reference_number;
      TextInputEditText editTextTaxReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxReferenceNumber == null) {
        break missingId;
      }

      id = IdResources.error_container;
      CardView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = IdResources.error_view;
      // Found as a plain View because it is the top of an included layout that is bound separately
      // on the next step.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Bound straight after its lookup, so if a view inside the error layout is missing,
      // ErrorViewBinding.bind throws with that inner id before any later lookup here runs.
      ErrorViewBinding bindingErrorView = ErrorViewBinding.bind(errorView);

      id = IdResources.information_container;
      RelativeLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = IdResources.information_icon;
      AppCompatImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = IdResources.progress_indicator;
      LinearLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = IdResources.relative_layout_tax_registration;
      RelativeLayout relativeLayoutTaxRegistration = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaxRegistration == null) {
        break missingId;
      }

      id = IdResources.switch_tax_registration;
      SwitchCompat switchTaxRegistration = ViewBindings.findChildViewById(rootView, id);
      if (switchTaxRegistration == null) {
        break missingId;
      }

      id = IdResources.tax_reference_input_separator;
      FrameLayout taxReferenceInputSeparator = ViewBindings.findChildViewById(rootView, id);
      if (taxReferenceInputSeparator == null) {
        break missingId;
      }

      id = IdResources.text_input_label_text;
      RelativeLayout textInputLabelText = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabelText == null) {
        break missingId;
      }

      id = IdResources.text_input_source_of_funds;
      RelativeLayout textInputSourceOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (textInputSourceOfFunds == null) {
        break missingId;
      }

      id = IdResources.text_input_tax_reference_number;
      TextInputLayout textInputTaxReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaxReferenceNumber == null) {
        break missingId;
      }

      id = IdResources.text_view_account_number;
      AppCompatTextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = IdResources.text_view_account_to_debit_label;
      AppCompatTextView textViewAccountToDebitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountToDebitLabel == null) {
        break missingId;
      }

      id = IdResources.text_view_account_type_abbreviation;
      AppCompatTextView textViewAccountTypeAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountTypeAbbreviation == null) {
        break missingId;
      }

      id = IdResources.text_view_account_type_full_name;
      AppCompatTextView textViewAccountTypeFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountTypeFullName == null) {
        break missingId;
      }

      id = IdResources.text_view_available_balance;
      AppCompatTextView textViewAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalance == null) {
        break missingId;
      }

      id = IdResources.text_view_choose_funding_account;
      AppCompatTextView textViewChooseFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseFundingAccount == null) {
        break missingId;
      }

      id = IdResources.text_view_label;
      AppCompatTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = IdResources.text_view_registered_for_tax_label;
      AppCompatTextView textViewRegisteredForTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisteredForTaxLabel == null) {
        break missingId;
      }

      id = IdResources.text_view_source_of_funds;
      AppCompatTextView textViewSourceOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceOfFunds == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds, so a tree with a
      // different root type fails here with ClassCastException rather than with a missing-id
      // message.
      return new AccountDetailsFragmentBinding((RelativeLayout) rootView,
          accountDetailsDisclaimer, accountDetailsProgressBar, bankAccountItemLayout,
          cardViewChooseFundingAccount, editTextTaxReferenceNumber, errorContainer,
          bindingErrorView, informationContainer, informationIcon, progressIndicator,
          relativeLayoutTaxRegistration, switchTaxRegistration, taxReferenceInputSeparator,
          textInputLabelText, textInputSourceOfFunds, textInputTaxReferenceNumber,
          textViewAccountNumber, textViewAccountToDebitLabel, textViewAccountTypeAbbreviation,
          textViewAccountTypeFullName, textViewAvailableBalance, textViewChooseFundingAccount,
          textViewLabel, textViewRegisteredForTaxLabel, textViewSourceOfFunds);
    }
    // Turns the numeric id into its resource name, so the message names the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, whichever one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the quick_valuation_fragment layout: an address block,
 * purchase price and date, estimated value with an insight icon, current and initial value inputs,
 * a segment option, the valuation progress, error and retry views, and an included navigation bar.
 * The inflate method inflates the layout without attaching it, optionally adds it to the parent,
 * and passes the root to bind. bind looks up every required child in a fixed order and fails at
 * the first one it cannot find, naming it in a NullPointerException. The NestedScrollView root is
 * returned by getRoot.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.base.view.currencyinputwidget.CurrencyInputWidget;
import com.evletix.wealth.my360.widget.TwoOptionSegmentWidget;

public final class QuickValuationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout currentValueContainer;

  @NonNull
  public final TextView currentValueCurrencyCodeText;

  @NonNull
  public final CurrencyInputWidget currentValueInput;

  @NonNull
  public final TextView currentValueTitle;

  @NonNull
  public final AppCompatTextView estimatedCurrentValue;

  @NonNull
  public final AppCompatImageView estimatedCurrentValueInsight;

  @NonNull
  public final AppCompatTextView estimatedCurrentValueLabel;

  @NonNull
  public final AppCompatTextView houseAddress;

  @NonNull
  public final RelativeLayout houseAddressContainer;

  @NonNull
  public final LinearLayout initialValueContainer;

  @NonNull
  public final TextView initialValueCurrencyCodeText;

  @NonNull
  public final CurrencyInputWidget initialValueInput;

  @NonNull
  public final TextView initialValueTitle;

  @NonNull
  public final RelativeLayout insightsHolder;

  /**
   * The navigation bar comes from an included layout, so it is held as its own binding rather than
   * as a view, and its children are reached through it.
   */
  @NonNull
  public final DefaultNavigationBarBinding navigation;

  @NonNull
  public final AppCompatTextView purchaseDate;

  @NonNull
  public final AppCompatTextView purchasePriceLabel;

  @NonNull
  public final AppCompatTextView purchasePriceValue;

  @NonNull
  public final FrameLayout quickPropertyContainer;

  @NonNull
  public final AppCompatTextView quickPropertyValuation;

  @NonNull
  public final RelativeLayout quickPropertyValuationContainer;

  @NonNull
  public final AppCompatTextView quickPropertyValuationErrorMessage;

  @NonNull
  public final RelativeLayout quickPropertyValuationErrorState;

  @NonNull
  public final RelativeLayout quickPropertyValuationProgressView;

  @NonNull
  public final AppCompatTextView quickPropertyValuationTryAgain;

  @NonNull
  public final TwoOptionSegmentWidget residentialOption;

  /**
   * Private because only bind creates instances, after every lookup has succeeded, so none of
   * these arguments is null.
   */
  private QuickValuationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout currentValueContainer,
      @NonNull TextView currentValueCurrencyCodeText, @NonNull CurrencyInputWidget currentValueInput,
      @NonNull TextView currentValueTitle, @NonNull AppCompatTextView estimatedCurrentValue,
      @NonNull AppCompatImageView estimatedCurrentValueInsight,
      @NonNull AppCompatTextView estimatedCurrentValueLabel, @NonNull AppCompatTextView houseAddress,
      @NonNull RelativeLayout houseAddressContainer, @NonNull LinearLayout initialValueContainer,
      @NonNull TextView initialValueCurrencyCodeText,
      @NonNull CurrencyInputWidget initialValueInput, @NonNull TextView initialValueTitle,
      @NonNull RelativeLayout insightsHolder, @NonNull DefaultNavigationBarBinding navigation,
      @NonNull AppCompatTextView purchaseDate, @NonNull AppCompatTextView purchasePriceLabel,
      @NonNull AppCompatTextView purchasePriceValue,
      @NonNull FrameLayout quickPropertyContainer, @NonNull AppCompatTextView quickPropertyValuation,
      @NonNull RelativeLayout quickPropertyValuationContainer,
      @NonNull AppCompatTextView quickPropertyValuationErrorMessage,
      @NonNull RelativeLayout quickPropertyValuationErrorState,
      @NonNull RelativeLayout quickPropertyValuationProgressView,
      @NonNull AppCompatTextView quickPropertyValuationTryAgain,
      @NonNull TwoOptionSegmentWidget residentialOption) {
    this.rootView = rootView;
    this.currentValueContainer = currentValueContainer;
    this.currentValueCurrencyCodeText = currentValueCurrencyCodeText;
    this.currentValueInput = currentValueInput;
    this.currentValueTitle = currentValueTitle;
    this.estimatedCurrentValue = estimatedCurrentValue;
    this.estimatedCurrentValueInsight = estimatedCurrentValueInsight;
    this.estimatedCurrentValueLabel = estimatedCurrentValueLabel;
    this.houseAddress = houseAddress;
    this.houseAddressContainer = houseAddressContainer;
    this.initialValueContainer = initialValueContainer;
    this.initialValueCurrencyCodeText = initialValueCurrencyCodeText;
    this.initialValueInput = initialValueInput;
    this.initialValueTitle = initialValueTitle;
    this.insightsHolder = insightsHolder;
    this.navigation = navigation;
    this.purchaseDate = purchaseDate;
    this.purchasePriceLabel = purchasePriceLabel;
    this.purchasePriceValue = purchasePriceValue;
    this.quickPropertyContainer = quickPropertyContainer;
    this.quickPropertyValuation = quickPropertyValuation;
    this.quickPropertyValuationContainer = quickPropertyValuationContainer;
    this.quickPropertyValuationErrorMessage = quickPropertyValuationErrorMessage;
    this.quickPropertyValuationErrorState = quickPropertyValuationErrorState;
    this.quickPropertyValuationProgressView = quickPropertyValuationProgressView;
    this.quickPropertyValuationTryAgain = quickPropertyValuationTryAgain;
    this.residentialOption = residentialOption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the whole tree under rootView, not just direct children, so nesting the
   * views inside containers does not affect binding.
   */
  @NonNull
  public static QuickValuationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the id being searched, which
    // the code after the block turns into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one here. For example, if house_address and purchase_date are both absent, the
      // message names house_address.
      id = ViewIds.current_value_container;
      LinearLayout currentValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentValueContainer == null) {
        break missingId;
      }

      // The currency code text is found under the id current_value_currency_code_text_view, which
      // differs from the field name.
      id = ViewIds.current_value_currency_code_text_view;
      TextView currentValueCurrencyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (currentValueCurrencyCodeText == null) {
        break missingId;
      }

      id = ViewIds.current_value_input;
      // CurrencyInputWidget is a custom view; the lookup result is assigned to that type without a
      // runtime type check in this method.
      CurrencyInputWidget currentValueInput = ViewBindings.findChildViewById(rootView, id);
      if (currentValueInput == null) {
        break missingId;
      }

      id = ViewIds.current_value_title;
      TextView currentValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTitle == null) {
        break missingId;
      }

      id = ViewIds.estimated_current_value;
      AppCompatTextView estimatedCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCurrentValue == null) {
        break missingId;
      }

      // The insight control is an image view, unlike the neighbouring estimated value views, which
      // are text views.
      id = ViewIds.estimated_current_value_insight;
      AppCompatImageView estimatedCurrentValueInsight = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCurrentValueInsight == null) {
        break missingId;
      }

      id = ViewIds.estimated_current_value_label;
      AppCompatTextView estimatedCurrentValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCurrentValueLabel == null) {
        break missingId;
      }

      // The address text and its container are looked up separately, so both ids must exist in the
      // layout.
      id = ViewIds.house_address;
      AppCompatTextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = ViewIds.house_address_container;
      RelativeLayout houseAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseAddressContainer == null) {
        break missingId;
      }

      // The initial value group uses the same four-view pattern as the current value group above:
      // container, currency code text, input and title.
      id = ViewIds.initial_value_container;
      LinearLayout initialValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialValueContainer == null) {
        break missingId;
      }

      // As with the current value, this id ends in _text_view while the field does not.
      id = ViewIds.initial_value_currency_code_text_view;
      TextView initialValueCurrencyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (initialValueCurrencyCodeText == null) {
        break missingId;
      }

      id = ViewIds.initial_value_input;
      CurrencyInputWidget initialValueInput = ViewBindings.findChildViewById(rootView, id);
      if (initialValueInput == null) {
        break missingId;
      }

      id = ViewIds.initial_value_title;
      TextView initialValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (initialValueTitle == null) {
        break missingId;
      }

      // insightsHolder is a RelativeLayout container found alongside the insight icon looked up
      // earlier.
      id = ViewIds.insights_holder;
      RelativeLayout insightsHolder = ViewBindings.findChildViewById(rootView, id);
      if (insightsHolder == null) {
        break missingId;
      }

      id = ViewIds.navigation;
      // The included layout is first found as a plain View, because only its root needs to exist
      // for the check below.
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // Binding the include validates its own required children; if one is missing, that nested
      // bind throws before the remaining lookups here run.
      DefaultNavigationBarBinding binding_navigation = DefaultNavigationBarBinding.bind(navigation);

      id = ViewIds.purchase_date;
      AppCompatTextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = ViewIds.purchase_price_label;
      AppCompatTextView purchasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceLabel == null) {
        break missingId;
      }

      id = ViewIds.purchase_price_value;
      AppCompatTextView purchasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceValue == null) {
        break missingId;
      }

      // The quick property views begin here: an outer FrameLayout, the valuation text and its
      // container, then the error, progress and retry views.
      id = ViewIds.quick_property_container;
      FrameLayout quickPropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyContainer == null) {
        break missingId;
      }

      id = ViewIds.quick_property_valuation;
      AppCompatTextView quickPropertyValuation = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuation == null) {
        break missingId;
      }

      id = ViewIds.quick_property_valuation_container;
      RelativeLayout quickPropertyValuationContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuationContainer == null) {
        break missingId;
      }

      // The error message text and the error state container are separate ids; both must exist
      // even if only one is shown at a time.
      id = ViewIds.quick_property_valuation_error_message;
      AppCompatTextView quickPropertyValuationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuationErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.quick_property_valuation_error_state;
      RelativeLayout quickPropertyValuationErrorState = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuationErrorState == null) {
        break missingId;
      }

      id = ViewIds.quick_property_valuation_progress_view;
      RelativeLayout quickPropertyValuationProgressView = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuationProgressView == null) {
        break missingId;
      }

      id = ViewIds.quick_property_valuation_try_again;
      AppCompatTextView quickPropertyValuationTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyValuationTryAgain == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, every field is known to be non-null.
      id = ViewIds.residential_option;
      TwoOptionSegmentWidget residentialOption = ViewBindings.findChildViewById(rootView, id);
      if (residentialOption == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the included layout is passed
      // as binding_navigation, not as the raw view.
      return new QuickValuationFragmentBinding((NestedScrollView) rootView, currentValueContainer,
          currentValueCurrencyCodeText, currentValueInput, currentValueTitle,
          estimatedCurrentValue, estimatedCurrentValueInsight, estimatedCurrentValueLabel,
          houseAddress, houseAddressContainer, initialValueContainer, initialValueCurrencyCodeText,
          initialValueInput, initialValueTitle, insightsHolder, binding_navigation, purchaseDate,
          purchasePriceLabel, purchasePriceValue, quickPropertyContainer, quickPropertyValuation,
          quickPropertyValuationContainer, quickPropertyValuationErrorMessage,
          quickPropertyValuationErrorState, quickPropertyValuationProgressView,
          quickPropertyValuationTryAgain, residentialOption);
    }
    // Reached only after a break; getResourceName gives the readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuickValuationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.quick_valuation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Inflates the foreign tax confirmation fragment layout, or binds an already-inflated copy of it,
 * and exposes its nine child views under a LinearLayoutCompat root through final fields. inflate
 * produces the view tree and hands it to bind. bind resolves each child ID in a fixed order and
 * then either builds the instance through the private constructor or throws, naming the first ID
 * it could not find. Callers therefore call inflate or bind first and then read the fields, which
 * do not change afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ForeignTaxConfirmationBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot returns the concrete root type; it is set from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bottomUnderline;

  @NonNull
  public final AppCompatTextView fatcaCrsDisclaimer;

  @NonNull
  public final RelativeLayout informationContainer;

  @NonNull
  public final AppCompatImageView informationIcon;

  @NonNull
  public final AppCompatTextView noText;

  @NonNull
  public final AppCompatTextView tvAmericanTaxCheck;

  @NonNull
  public final AppCompatTextView tvCitizenTaxCheck;

  @NonNull
  public final AppCompatTextView tvForeignTaxCheck;

  @NonNull
  public final AppCompatTextView yesText;

  private ForeignTaxConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bottomUnderline, @NonNull AppCompatTextView fatcaCrsDisclaimer,
      @NonNull RelativeLayout informationContainer, @NonNull AppCompatImageView informationIcon,
      @NonNull AppCompatTextView noText, @NonNull AppCompatTextView tvAmericanTaxCheck,
      @NonNull AppCompatTextView tvCitizenTaxCheck, @NonNull AppCompatTextView tvForeignTaxCheck,
      @NonNull AppCompatTextView yesText) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.fatcaCrsDisclaimer = fatcaCrsDisclaimer;
    this.informationContainer = informationContainer;
    this.informationIcon = informationIcon;
    this.noText = noText;
    this.tvAmericanTaxCheck = tvAmericanTaxCheck;
    this.tvCitizenTaxCheck = tvCitizenTaxCheck;
    this.tvForeignTaxCheck = tvForeignTaxCheck;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false, so parent, if given, supplies layout
   * parameters without the root being attached. Attaching happens separately through addView.
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ForeignTaxConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_foreign_tax_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only once the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ForeignTaxConfirmationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup. Example: if yes is the only absent view, eight lookups
    // succeed, the ninth breaks, and the message names yes.
    missingId: {
      id = IdResources.bottom_underline;
      FrameLayout bottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnderline == null) {
        break missingId;
      }

      id = IdResources.fatca_crs_disclaimer;
      AppCompatTextView fatcaCrsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fatcaCrsDisclaimer == null) {
        break missingId;
      }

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

      // The ID is no but the field it fills is noText; the two names differ, so a search by either
      // one alone will not find both.
      id = IdResources.no;
      AppCompatTextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = IdResources.tv_american_tax_check;
      AppCompatTextView tvAmericanTaxCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanTaxCheck == null) {
        break missingId;
      }

      id = IdResources.tv_citizen_tax_check;
      AppCompatTextView tvCitizenTaxCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenTaxCheck == null) {
        break missingId;
      }

      id = IdResources.tv_foreign_tax_check;
      AppCompatTextView tvForeignTaxCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignTaxCheck == null) {
        break missingId;
      }

      id = IdResources.yes;
      AppCompatTextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayoutCompat, and it happens
      // only after every child was found.
      return new ForeignTaxConfirmationBinding((LinearLayoutCompat) rootView, bottomUnderline,
          fatcaCrsDisclaimer, informationContainer, informationIcon, noText, tvAmericanTaxCheck,
          tvCitizenTaxCheck, tvForeignTaxCheck, yesText);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource, which would
    // replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

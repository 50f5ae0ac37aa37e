/*
 * Binds a card with a header container, an image, a RecyclerView and two text views, all under a
 * CardView root. Only bind is offered, so the card must already be inflated. Lookups run in a
 * fixed order, and the first missing id is reported in a NullPointerException. The root cast
 * happens only when all five views are found.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class RiskProfileAdviceBinding implements ViewBinding {
  /**
   * The root is a CardView, unlike the RelativeLayout held in headerView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * header_view is a child of the card, found by id; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivTitleBulb;

  /**
   * Only the RecyclerView reference is stored; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRiskAdvice;

  @NonNull
  public final AppCompatTextView tvUnderstandingRiskProfileDescription;

  @NonNull
  public final AppCompatTextView tvUnderstandingRiskProfileHeader;

  private RiskProfileAdviceBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView ivTitleBulb,
      @NonNull RecyclerView rvRiskAdvice,
      @NonNull AppCompatTextView tvUnderstandingRiskProfileDescription,
      @NonNull AppCompatTextView tvUnderstandingRiskProfileHeader) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivTitleBulb = ivTitleBulb;
    this.rvRiskAdvice = rvRiskAdvice;
    this.tvUnderstandingRiskProfileDescription = tvUnderstandingRiskProfileDescription;
    this.tvUnderstandingRiskProfileHeader = tvUnderstandingRiskProfileHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileAdviceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Each id is set right before its lookup, so the exit path reports the first absent view in
    // the order header, image, list, description, header text.
    missingId: {
      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_title_bulb;
      // The declared ImageView type is checked by the implicit generic cast, so a view of an
      // unrelated class under this id throws ClassCastException.
      ImageView ivTitleBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBulb == null) {
        break missingId;
      }

      id = R.id.rv_risk_advice;
      RecyclerView rvRiskAdvice = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskAdvice == null) {
        break missingId;
      }

      id = R.id.tv_understanding_risk_profile_description;
      AppCompatTextView tvUnderstandingRiskProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandingRiskProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_understanding_risk_profile_header;
      AppCompatTextView tvUnderstandingRiskProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandingRiskProfileHeader == null) {
        break missingId;
      }

      return new RiskProfileAdviceBinding((CardView) rootView, headerView, ivTitleBulb,
          rvRiskAdvice, tvUnderstandingRiskProfileDescription, tvUnderstandingRiskProfileHeader);
    }
    // For example, if rv_risk_advice is missing, id was last set to rv_risk_advice and the two
    // later text ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

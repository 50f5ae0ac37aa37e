/*
 * Binds the investment-term layout: a constraint layout with six guidelines, five risk indicator
 * images, five risk pointer images and a line-graph view. inflate creates the layout detached and
 * passes its root to bind. bind resolves every child by ID and builds the binding in one
 * constructor call, or throws naming the first ID it cannot find. Nothing here sets visibility or
 * state; callers change the views through these final fields.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class InvestmentTermLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline fifthGuide;

  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final Guideline fourthGuide;

  /**
   * Typed as plain View, so bind accepts any view class under line_graph. Callers that need a
   * specific widget must cast it themselves.
   */
  @NonNull
  public final View lineGraph;

  /**
   * Indicator and pointer fields map to IDs prefixed invest_term_risk_indicator_ and
   * invest_term_risk_pointer_, followed by the spelled-out number. For example, riskIndicatorThree
   * comes from invest_term_risk_indicator_three.
   */
  @NonNull
  public final AppCompatImageView riskIndicatorFive;

  @NonNull
  public final AppCompatImageView riskIndicatorFour;

  @NonNull
  public final AppCompatImageView riskIndicatorOne;

  @NonNull
  public final AppCompatImageView riskIndicatorThree;

  @NonNull
  public final AppCompatImageView riskIndicatorTwo;

  @NonNull
  public final AppCompatImageView riskPointerFive;

  @NonNull
  public final AppCompatImageView riskPointerFour;

  @NonNull
  public final AppCompatImageView riskPointerOne;

  @NonNull
  public final AppCompatImageView riskPointerThree;

  @NonNull
  public final AppCompatImageView riskPointerTwo;

  @NonNull
  public final Guideline secondGuide;

  @NonNull
  public final Guideline thirdGuide;

  /**
   * Bound from vertical_guide, the same resource ID that FragmentInvestSummaryBinding uses. Each
   * bind searches only under its own root, so each binding resolves the guideline in its own
   * layout.
   */
  @NonNull
  public final Guideline verticalGuide;

  /**
   * Parameters follow bind's alphabetical-by-ID lookup order, so numbered items come as five,
   * four, one, three, two. lineGraph sits after riskPointerTwo because line_graph sorts after the
   * invest_term_ IDs. All ten images share one type and all six guidelines another, so reordering
   * arguments still compiles but binds, say, riskIndicatorOne to the fifth indicator.
   */
  private InvestmentTermLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline fifthGuide, @NonNull Guideline firstGuide, @NonNull Guideline fourthGuide,
      @NonNull AppCompatImageView riskIndicatorFive, @NonNull AppCompatImageView riskIndicatorFour,
      @NonNull AppCompatImageView riskIndicatorOne, @NonNull AppCompatImageView riskIndicatorThree,
      @NonNull AppCompatImageView riskIndicatorTwo, @NonNull AppCompatImageView riskPointerFive,
      @NonNull AppCompatImageView riskPointerFour, @NonNull AppCompatImageView riskPointerOne,
      @NonNull AppCompatImageView riskPointerThree, @NonNull AppCompatImageView riskPointerTwo,
      @NonNull View lineGraph, @NonNull Guideline secondGuide, @NonNull Guideline thirdGuide,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.fifthGuide = fifthGuide;
    this.firstGuide = firstGuide;
    this.fourthGuide = fourthGuide;
    this.riskIndicatorFive = riskIndicatorFive;
    this.riskIndicatorFour = riskIndicatorFour;
    this.riskIndicatorOne = riskIndicatorOne;
    this.riskIndicatorThree = riskIndicatorThree;
    this.riskIndicatorTwo = riskIndicatorTwo;
    this.riskPointerFive = riskPointerFive;
    this.riskPointerFour = riskPointerFour;
    this.riskPointerOne = riskPointerOne;
    this.riskPointerThree = riskPointerThree;
    this.riskPointerTwo = riskPointerTwo;
    this.lineGraph = lineGraph;
    this.secondGuide = secondGuide;
    this.thirdGuide = thirdGuide;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTermLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own ConstraintLayout root, which
    // bind then casts. parent, if given, supplies layout params only, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.investment_term_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in a fixed order and stops at the first miss. A layout missing several
   * views therefore reports only the earliest in ID order, e.g. fifth_guide before line_graph.
   */
  @NonNull
  public static InvestmentTermLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fifth_guide;
      Guideline fifthGuide = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuide == null) {
        break missingId;
      }

      id = R.id.first_guide;
      Guideline firstGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstGuide == null) {
        break missingId;
      }

      id = R.id.fourth_guide;
      Guideline fourthGuide = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuide == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_indicator_five;
      AppCompatImageView riskIndicatorFive = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorFive == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_indicator_four;
      AppCompatImageView riskIndicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorFour == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_indicator_one;
      AppCompatImageView riskIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorOne == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_indicator_three;
      AppCompatImageView riskIndicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorThree == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_indicator_two;
      AppCompatImageView riskIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_pointer_five;
      AppCompatImageView riskPointerFive = ViewBindings.findChildViewById(rootView, id);
      if (riskPointerFive == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_pointer_four;
      AppCompatImageView riskPointerFour = ViewBindings.findChildViewById(rootView, id);
      if (riskPointerFour == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_pointer_one;
      AppCompatImageView riskPointerOne = ViewBindings.findChildViewById(rootView, id);
      if (riskPointerOne == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_pointer_three;
      AppCompatImageView riskPointerThree = ViewBindings.findChildViewById(rootView, id);
      if (riskPointerThree == null) {
        break missingId;
      }

      id = R.id.invest_term_risk_pointer_two;
      AppCompatImageView riskPointerTwo = ViewBindings.findChildViewById(rootView, id);
      if (riskPointerTwo == null) {
        break missingId;
      }

      id = R.id.line_graph;
      View lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.second_guide;
      Guideline secondGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondGuide == null) {
        break missingId;
      }

      id = R.id.third_guide;
      Guideline thirdGuide = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuide == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast to ConstraintLayout then throws
      // ClassCastException if the root is of another type.
      return new InvestmentTermLayoutBinding((ConstraintLayout) rootView, fifthGuide, firstGuide,
          fourthGuide, riskIndicatorFive, riskIndicatorFour, riskIndicatorOne, riskIndicatorThree,
          riskIndicatorTwo, riskPointerFive, riskPointerFour, riskPointerOne, riskPointerThree,
          riskPointerTwo, lineGraph, secondGuide, thirdGuide, verticalGuide);
    }
    // The numeric ID is turned into its package:id/name form for the message. getResourceName
    // throws Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

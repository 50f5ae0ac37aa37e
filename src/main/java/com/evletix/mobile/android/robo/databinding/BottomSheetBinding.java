/*
 * Binds a bottom sheet with a CardView root to its containers, two custom widgets, buttons, a
 * RecyclerView and text views, and exposes each as a public final field. bind casts the root
 * first, then looks up each child by id in a fixed order, and wraps the included info_layout view
 * in its own LearnMoreTileBinding. The binding is constructed only when every lookup succeeds. The
 * first missing id stops the lookups and is reported by name in a NullPointerException. The fields
 * never change after construction, so every caller holding the binding sees the same view
 * references.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.widget.InvestmentBottomSheetWidget;
import com.evletix.mobile.android.robo.widget.SetGoalWidget;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments; this field
   * exposes the root under a view-specific name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat bottomSheetContentView;

  @NonNull
  public final SetGoalWidget editGoalWidget;

  @NonNull
  public final InvestmentBottomSheetWidget investWidget;

  @NonNull
  public final RelativeLayout peekViewContainer;

  @NonNull
  public final RelativeLayout investmentContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton recalculateButton;

  @NonNull
  public final AppCompatButton viewProductOptionsButton;

  /**
   * A nested binding rather than a raw View, so the included tile's own children are reached
   * through it.
   */
  @NonNull
  public final LearnMoreTileBinding infoLayout;

  @NonNull
  public final LinearLayoutCompat productSelectionContainer;

  @NonNull
  public final RecyclerView productSelectionList;

  @NonNull
  public final AppCompatTextView contributionsValue;

  @NonNull
  public final AppCompatTextView peekViewTitle;

  /**
   * Private: instances come only from bind, which reaches this call only when every argument is
   * non-null.
   */
  private BottomSheetBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat bottomSheetContentView, @NonNull SetGoalWidget editGoalWidget,
      @NonNull InvestmentBottomSheetWidget investWidget,
      @NonNull RelativeLayout peekViewContainer, @NonNull RelativeLayout investmentContainer,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatButton editButton,
      @NonNull AppCompatButton recalculateButton,
      @NonNull AppCompatButton viewProductOptionsButton, @NonNull LearnMoreTileBinding infoLayout,
      @NonNull LinearLayoutCompat productSelectionContainer,
      @NonNull RecyclerView productSelectionList, @NonNull AppCompatTextView contributionsValue,
      @NonNull AppCompatTextView peekViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bottomSheetContentView = bottomSheetContentView;
    this.editGoalWidget = editGoalWidget;
    this.investWidget = investWidget;
    this.peekViewContainer = peekViewContainer;
    this.investmentContainer = investmentContainer;
    this.actionButton = actionButton;
    this.editButton = editButton;
    this.recalculateButton = recalculateButton;
    this.viewProductOptionsButton = viewProductOptionsButton;
    this.infoLayout = infoLayout;
    this.productSelectionContainer = productSelectionContainer;
    this.productSelectionList = productSelectionList;
    this.contributionsValue = contributionsValue;
    this.peekViewTitle = peekViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so that after a break it still names the failed view. For
      // example, if btn_edit is absent, the message names btn_edit even though the five views
      // before it were found.
      id = IdResources.bottom_sheet_content_view;
      LinearLayoutCompat bottomSheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentView == null) {
        break missingId;
      }

      id = IdResources.bottom_sheet_edit_goal_widget;
      SetGoalWidget editGoalWidget = ViewBindings.findChildViewById(rootView, id);
      if (editGoalWidget == null) {
        break missingId;
      }

      id = IdResources.bottom_sheet_invest_widget;
      InvestmentBottomSheetWidget investWidget = ViewBindings.findChildViewById(rootView, id);
      if (investWidget == null) {
        break missingId;
      }

      id = IdResources.bottom_sheet_peek_view_container;
      RelativeLayout peekViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (peekViewContainer == null) {
        break missingId;
      }

      id = IdResources.bs_investment_container_view;
      RelativeLayout investmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (investmentContainer == null) {
        break missingId;
      }

      id = IdResources.btn_action;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdResources.btn_edit;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = IdResources.btn_recalculate;
      AppCompatButton recalculateButton = ViewBindings.findChildViewById(rootView, id);
      if (recalculateButton == null) {
        break missingId;
      }

      id = IdResources.btn_view_product_options;
      AppCompatButton viewProductOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProductOptionsButton == null) {
        break missingId;
      }

      id = IdResources.info_layout;
      // Looked up as a plain View because the included layout gets its own binding class below,
      // not a widget type.
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it raises surfaces ahead of a missing view
      // further down the list.
      LearnMoreTileBinding binding_infoLayout = LearnMoreTileBinding.bind(infoLayout);

      id = IdResources.product_selection_container;
      LinearLayoutCompat productSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (productSelectionContainer == null) {
        break missingId;
      }

      id = IdResources.rv_product_selection;
      RecyclerView productSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (productSelectionList == null) {
        break missingId;
      }

      id = IdResources.tv_contributions_value;
      AppCompatTextView contributionsValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionsValue == null) {
        break missingId;
      }

      id = IdResources.tv_peek_view_title;
      AppCompatTextView peekViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (peekViewTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root appears twice, once as
      // the private root and once as cardView.
      return new BottomSheetBinding((CardView) rootView, cardView, bottomSheetContentView,
          editGoalWidget, investWidget, peekViewContainer, investmentContainer, actionButton,
          editButton, recalculateButton, viewProductOptionsButton, binding_infoLayout,
          productSelectionContainer, productSelectionList, contributionsValue, peekViewTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

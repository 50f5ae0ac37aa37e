/*
 * Wraps the actionable tooltip layout in a view binding. inflate builds the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up seven child views by id and
 * stores them in final fields. Callers reach the card, the header, two images and three text views
 * through those fields, and the ConstraintLayout root through getRoot. bind either returns a
 * binding with every field set or throws, so no field is null after construction.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class ActionableToolTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final RelativeLayout insightsHeaderView;

  @NonNull
  public final AppCompatImageView ivMasterClass;

  @NonNull
  public final AppCompatImageView ivTitleBulb;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView tvActionEnd;

  @NonNull
  public final AppCompatTextView tvActionStart;

  private ActionableToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContent,
      @NonNull RelativeLayout insightsHeaderView, @NonNull AppCompatImageView ivMasterClass,
      @NonNull AppCompatImageView ivTitleBulb, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatTextView tvActionEnd, @NonNull AppCompatTextView tvActionStart) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.insightsHeaderView = insightsHeaderView;
    this.ivMasterClass = ivMasterClass;
    this.ivTitleBulb = ivTitleBulb;
    this.summaryText = summaryText;
    this.tvActionEnd = tvActionEnd;
    this.tvActionStart = tvActionStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied against a container, so the
   * caller must attach the view and give it layout parameters.
   */
  @NonNull
  public static ActionableToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionableToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards, so the returned
    // view is the inflated layout and not the parent; bind needs that view to find the child ids
    // and to cast the root to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.actionable_tool_tip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionableToolTipBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup fails the error message names exactly that
    // view.
    int id;
    // Each lookup that returns null breaks out of this block. Only when all seven succeed is the
    // constructor reached and the block returns.
    missingId: {
      id = ViewIds.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = ViewIds.insights_header_view;
      RelativeLayout insightsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (insightsHeaderView == null) {
        break missingId;
      }

      id = ViewIds.iv_master_class;
      AppCompatImageView ivMasterClass = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterClass == null) {
        break missingId;
      }

      id = ViewIds.iv_title_bulb;
      AppCompatImageView ivTitleBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBulb == null) {
        break missingId;
      }

      id = ViewIds.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ViewIds.tv_action_end;
      AppCompatTextView tvActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEnd == null) {
        break missingId;
      }

      id = ViewIds.tv_action_start;
      AppCompatTextView tvActionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActionableToolTipBinding((ConstraintLayout) rootView, cardContent,
          insightsHeaderView, ivMasterClass, ivTitleBulb, summaryText, tvActionEnd, tvActionStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Because the lookups run in order, the first absent view in the list above is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

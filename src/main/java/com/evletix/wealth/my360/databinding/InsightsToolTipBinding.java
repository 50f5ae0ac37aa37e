/*
 * Binds the insights tool tip layout without data binding. inflate inflates the layout with no
 * attachment, adds the root to the parent when asked, and passes it to bind. bind looks up seven
 * child views by id in a fixed order and wraps them with the ConstraintLayout root. The first id
 * that is not found ends the lookups, and bind throws a NullPointerException naming that id.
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

public final class InsightsToolTipBinding implements ViewBinding {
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
  public final AppCompatTextView tvMasterClassVideoLabel;

  @NonNull
  public final AppCompatTextView tvMasterClassVideoName;

  private InsightsToolTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent, @NonNull RelativeLayout insightsHeaderView,
      @NonNull AppCompatImageView ivMasterClass, @NonNull AppCompatImageView ivTitleBulb,
      @NonNull AppCompatTextView summaryText, @NonNull AppCompatTextView tvMasterClassVideoLabel,
      @NonNull AppCompatTextView tvMasterClassVideoName) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.insightsHeaderView = insightsHeaderView;
    this.ivMasterClass = ivMasterClass;
    this.ivTitleBulb = ivTitleBulb;
    this.summaryText = summaryText;
    this.tvMasterClassVideoLabel = tvMasterClassVideoLabel;
    this.tvMasterClassVideoName = tvMasterClassVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(LayoutIds.insights_tool_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsToolTipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the one that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw that follows it, and only a full
    // set of views reaches the return inside.
    missingId: {
      id = ViewIds.card_content;
      // findChildViewById returns null when no view below rootView has this id.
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

      id = ViewIds.tv_master_class_video_label;
      AppCompatTextView tvMasterClassVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterClassVideoLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_master_class_video_name;
      AppCompatTextView tvMasterClassVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterClassVideoName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InsightsToolTipBinding((ConstraintLayout) rootView, cardContent,
          insightsHeaderView, ivMasterClass, ivTitleBulb, summaryText, tvMasterClassVideoLabel,
          tvMasterClassVideoName);
    }
    // getResourceName gives the id's full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

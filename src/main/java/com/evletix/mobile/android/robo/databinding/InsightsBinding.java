/*
 * Inflates or binds the insights layout and gives typed access to its eight child views beneath a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by ID in field
 * declaration order and throws naming the first ID it cannot find. Otherwise it passes every view
 * to the private constructor. The resulting fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.evletix.mobile.android.robo.databinding;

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

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class InsightsBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView tvTitle;

  private InsightsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContent,
      @NonNull RelativeLayout insightsHeaderView, @NonNull AppCompatImageView ivMasterClass,
      @NonNull AppCompatImageView ivTitleBulb, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatTextView tvMasterClassVideoLabel,
      @NonNull AppCompatTextView tvMasterClassVideoName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.insightsHeaderView = insightsHeaderView;
    this.ivMasterClass = ivMasterClass;
    this.ivTitleBulb = ivTitleBulb;
    this.summaryText = summaryText;
    this.tvMasterClassVideoLabel = tvMasterClassVideoLabel;
    this.tvMasterClassVideoName = tvMasterClassVideoName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root has no
   * parent to build its layout parameters from.
   */
  @NonNull
  public static InsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the argument says, so the inflater never attaches; the addView
    // below does that when requested.
    View root = inflater.inflate(LayoutIds.insights, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // If card_content and tv_title are both absent, card_content is looked up first, the block is
    // left there with id set to it, and tv_title is never checked.
    missingId: {
      id = IdResources.card_content;
      // A view with this ID that is not a CardView throws ClassCastException at this assignment
      // rather than reaching the missing-ID message.
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = IdResources.insights_header_view;
      RelativeLayout insightsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (insightsHeaderView == null) {
        break missingId;
      }

      id = IdResources.iv_master_class;
      AppCompatImageView ivMasterClass = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterClass == null) {
        break missingId;
      }

      id = IdResources.iv_title_bulb;
      AppCompatImageView ivTitleBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBulb == null) {
        break missingId;
      }

      id = IdResources.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = IdResources.tv_master_class_video_label;
      AppCompatTextView tvMasterClassVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterClassVideoLabel == null) {
        break missingId;
      }

      id = IdResources.tv_master_class_video_name;
      AppCompatTextView tvMasterClassVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterClassVideoName == null) {
        break missingId;
      }

      id = IdResources.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all eight views found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new InsightsBinding((ConstraintLayout) rootView, cardContent, insightsHeaderView,
          ivMasterClass, ivTitleBulb, summaryText, tvMasterClassVideoLabel, tvMasterClassVideoName,
          tvTitle);
    }
    // getResourceName yields a name such as package:id/summary_text; an ID with no resource throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

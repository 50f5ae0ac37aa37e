/*
 * Holds typed references to six child views of a learn-more tile whose root is a LinearLayout.
 * Only bind is offered, so the tile's view tree must already exist. bind checks each id in a fixed
 * order and stops at the first missing one, reporting it in a NullPointerException. The root cast
 * comes last.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class LearnMoreTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeftBorder;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final CardView learnMoreTileCard;

  /**
   * tvContent and tvHeader are plain TextView while the button is an AppCompatTextView. Each
   * lookup only needs to match the type declared for it.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLearnMoreButton;

  private LearnMoreTileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeftBorder,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull CardView learnMoreTileCard,
      @NonNull TextView tvContent, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvLearnMoreButton) {
    this.rootView = rootView;
    this.flLeftBorder = flLeftBorder;
    this.ivInfoIcon = ivInfoIcon;
    this.learnMoreTileCard = learnMoreTileCard;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvLearnMoreButton = tvLearnMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // The labeled block gives every failed lookup one shared exit. Code after the block runs only
    // on a break, because the success path returns from inside it.
    missingId: {
      id = R.id.fl_left_border;
      // The generic lookup is cast to the declared local type, so a view under fl_left_border that
      // is not a FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout flLeftBorder = ViewBindings.findChildViewById(rootView, id);
      if (flLeftBorder == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.learn_more_tile_card;
      CardView learnMoreTileCard = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTileCard == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_button;
      AppCompatTextView tvLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups, so a wrong root type shows up as
      // a ClassCastException.
      return new LearnMoreTileBinding((LinearLayout) rootView, flLeftBorder, ivInfoIcon,
          learnMoreTileCard, tvContent, tvHeader, tvLearnMoreButton);
    }
    // For example, if fl_left_border and iv_info_icon exist but learn_more_tile_card does not, id
    // holds learn_more_tile_card and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

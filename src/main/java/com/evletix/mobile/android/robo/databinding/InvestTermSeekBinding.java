/*
 * Wraps an existing linear-layout view holding a seek bar and four text views in typed fields.
 * Only bind is offered, with no inflate, so nothing here inflates a layout; callers pass in a view
 * that already exists.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class InvestTermSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar investmentTermSeekBar;

  @NonNull
  public final AppCompatTextView investDuration;

  @NonNull
  public final AppCompatTextView investmentTerm;

  @NonNull
  public final AppCompatTextView maxTermLabel;

  @NonNull
  public final AppCompatTextView minTermLabel;

  /**
   * Parameter order follows bind's lookups, which are alphabetical by ID: sb_investment_term
   * first, then the tv_ IDs. The four text-view parameters share one type, so a swap compiles but
   * binds the wrong view.
   */
  private InvestTermSeekBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar investmentTermSeekBar, @NonNull AppCompatTextView investDuration,
      @NonNull AppCompatTextView investmentTerm, @NonNull AppCompatTextView maxTermLabel,
      @NonNull AppCompatTextView minTermLabel) {
    this.rootView = rootView;
    this.investmentTermSeekBar = investmentTermSeekBar;
    this.investDuration = investDuration;
    this.investmentTerm = investmentTerm;
    this.maxTermLabel = maxTermLabel;
    this.minTermLabel = minTermLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the LinearLayout root itself, because children are searched beneath it and
   * the final cast throws ClassCastException otherwise. A missing child yields
   * NullPointerException naming that child's resource ID.
   */
  @NonNull
  public static InvestTermSeekBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.sb_investment_term;
      SeekBar investmentTermSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (investmentTermSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_invest_duration;
      AppCompatTextView investDuration = ViewBindings.findChildViewById(rootView, id);
      if (investDuration == null) {
        break missingId;
      }

      id = R.id.tv_investment_term;
      AppCompatTextView investmentTerm = ViewBindings.findChildViewById(rootView, id);
      if (investmentTerm == null) {
        break missingId;
      }

      id = R.id.tv_max_term_label;
      AppCompatTextView maxTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_term_label;
      AppCompatTextView minTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (minTermLabel == null) {
        break missingId;
      }

      return new InvestTermSeekBinding((LinearLayout) rootView, investmentTermSeekBar,
          investDuration, investmentTerm, maxTermLabel, minTermLabel);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

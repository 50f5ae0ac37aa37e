/*
 * Wraps an already inflated view tree whose root is a LinearLayoutCompat and exposes its two
 * required children as nested bindings. bind finds each child by id, then wraps it with that child
 * binding's own bind. It builds the instance only when both children are found, and otherwise
 * throws naming the absent id. There is no inflate method, so the caller inflates the layout and
 * passes its root in.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class MonthlyContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ValueInputBinding cvMonthlyContributionAmount;

  @NonNull
  public final MonthlyContributionsBinding investSeekBar;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private MonthlyContributionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ValueInputBinding cvMonthlyContributionAmount,
      @NonNull MonthlyContributionsBinding investSeekBar) {
    this.rootView = rootView;
    this.cvMonthlyContributionAmount = cvMonthlyContributionAmount;
    this.investSeekBar = investSeekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyContributionBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = IdResources.cv_monthly_contribution_amount;
      View cvMonthlyContributionAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlyContributionAmount == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the next lookup runs.
      ValueInputBinding binding_cvMonthlyContributionAmount = ValueInputBinding.bind(cvMonthlyContributionAmount);

      id = IdResources.invest_seek_bar;
      View investSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (investSeekBar == null) {
        break missingId;
      }
      MonthlyContributionsBinding binding_investSeekBar = MonthlyContributionsBinding.bind(investSeekBar);

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new MonthlyContributionBinding((LinearLayoutCompat) rootView,
          binding_cvMonthlyContributionAmount, binding_investSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout LayoutIds.invest_monthly_fragment, a FrameLayout root holding one
 * MonthlyInvestmentWidget. inflate expands it and calls bind. bind either returns a binding with
 * that widget set or throws NullPointerException naming the id when the widget is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.widget.MonthlyInvestmentWidget;

public final class InvestMonthlyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id monthly_invest_widget, whose words run in a different order from this
   * field's name, so search the layout for that id.
   */
  @NonNull
  public final MonthlyInvestmentWidget investMonthlyWidget;

  private InvestMonthlyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MonthlyInvestmentWidget investMonthlyWidget) {
    this.rootView = rootView;
    this.investMonthlyWidget = investMonthlyWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestMonthlyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.invest_monthly_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestMonthlyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdResources.monthly_invest_widget;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // that is not a MonthlyInvestmentWidget therefore fails with ClassCastException rather than
      // the missing-view error.
      MonthlyInvestmentWidget monthlyInvestmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestmentWidget == null) {
        break missingId;
      }

      return new InvestMonthlyFragmentBinding((FrameLayout) rootView, monthlyInvestmentWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

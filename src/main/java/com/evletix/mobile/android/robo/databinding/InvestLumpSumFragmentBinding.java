/*
 * Inflates or binds the lump-sum investment fragment layout, a FrameLayout root wrapping one
 * required LumpSumInvestmentWidget. inflate hands the new tree to bind, which finds the widget by
 * ID and builds the binding, or throws with the ID's resource name when it is missing.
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
import com.evletix.mobile.android.robo.widget.LumpSumInvestmentWidget;

public final class InvestLumpSumFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LumpSumInvestmentWidget lumpSumInvestWidget;

  private InvestLumpSumFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LumpSumInvestmentWidget lumpSumInvestWidget) {
    this.rootView = rootView;
    this.lumpSumInvestWidget = lumpSumInvestWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestLumpSumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.invest_lump_sum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestLumpSumFragmentBinding bind(@NonNull View rootView) {
    // The child view is required; if missing it is reported by its ID.
    int id;
    missingId: {
      id = IdResources.lump_sum_invest_widget;
      // A view with this ID that is not a LumpSumInvestmentWidget fails with ClassCastException
      // here, not with the missing-ID message.
      LumpSumInvestmentWidget lumpSumInvestWidget = ViewBindings.findChildViewById(rootView, id);
      if (lumpSumInvestWidget == null) {
        break missingId;
      }

      return new InvestLumpSumFragmentBinding((FrameLayout) rootView, lumpSumInvestWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

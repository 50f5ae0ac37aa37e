/*
 * Binds the layout LayoutIds.fragment_invest, whose LinearLayout root holds two AppCompatTextView
 * children found by id, one for a lump sum and one for monthly contributions. inflate expands the
 * layout and calls bind. bind looks up both children in order and either returns a binding with
 * every field set or throws NullPointerException naming the first id not found.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FragmentInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLumpSum;

  @NonNull
  public final AppCompatTextView tvMonthlyContributions;

  private FragmentInvestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLumpSum,
      @NonNull AppCompatTextView tvMonthlyContributions) {
    this.rootView = rootView;
    this.tvLumpSum = tvLumpSum;
    this.tvMonthlyContributions = tvMonthlyContributions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the root is added afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_lump_sum is checked first, so if both views are absent the exception names tv_lump_sum.
    missingId: {
      id = IdResources.tv_lump_sum;
      AppCompatTextView tvLumpSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLumpSum == null) {
        break missingId;
      }

      id = IdResources.tv_monthly_contributions;
      AppCompatTextView tvMonthlyContributions = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContributions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new FragmentInvestBinding((LinearLayout) rootView, tvLumpSum, tvMonthlyContributions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout LayoutIds.fragment_invest_now_debit_order_consent and exposes only its
 * LinearLayoutCompat root. No child views are looked up, so bind never fails over a missing id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evletix.mobile.android.robo.LayoutIds;

public final class FragmentInvestNowDebitOrderConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentInvestNowDebitOrderConsentBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestNowDebitOrderConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_invest_now_debit_order_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestNowDebitOrderConsentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView. The cast below throws ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInvestNowDebitOrderConsentBinding((LinearLayoutCompat) rootView);
  }
}

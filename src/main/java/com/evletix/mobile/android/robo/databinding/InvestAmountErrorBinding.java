/*
 * Holds typed references to an error layout that adds two buttons and their container to the
 * image, description and try-again views seen in ErrorViewBinding. Callers get an instance only
 * from bind. bind finds all six children under a RelativeLayout root by IdResources id and throws,
 * naming the first missing id, before anything is built.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class InvestAmountErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnInvestAmountError;

  @NonNull
  public final AppCompatButton btnReachGoalError;

  @NonNull
  public final LinearLayoutCompat investButtonsContainer;

  /**
   * ivErrorView, tvSaveAndInvestErrorDescription and tvTryAgain use the same IdResources ids as
   * ErrorViewBinding, and both classes cast their root to RelativeLayout, so any tree that passes
   * bind here also passes ErrorViewBinding.bind.
   */
  @NonNull
  public final AppCompatImageView ivErrorView;

  @NonNull
  public final AppCompatTextView tvSaveAndInvestErrorDescription;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  private InvestAmountErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnInvestAmountError, @NonNull AppCompatButton btnReachGoalError,
      @NonNull LinearLayoutCompat investButtonsContainer, @NonNull AppCompatImageView ivErrorView,
      @NonNull AppCompatTextView tvSaveAndInvestErrorDescription,
      @NonNull AppCompatTextView tvTryAgain) {
    this.rootView = rootView;
    this.btnInvestAmountError = btnInvestAmountError;
    this.btnReachGoalError = btnReachGoalError;
    this.investButtonsContainer = investButtonsContainer;
    this.ivErrorView = ivErrorView;
    this.tvSaveAndInvestErrorDescription = tvSaveAndInvestErrorDescription;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAmountErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The buttons and their container are checked before the image and texts, so a tree missing
    // both a button and the image is reported by the button's id.
    missingId: {
      id = IdResources.btn_invest_amount_error;
      AppCompatButton btnInvestAmountError = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestAmountError == null) {
        break missingId;
      }

      id = IdResources.btn_reach_goal_error;
      AppCompatButton btnReachGoalError = ViewBindings.findChildViewById(rootView, id);
      if (btnReachGoalError == null) {
        break missingId;
      }

      // The container is looked up on its own below the root rather than through the buttons, so
      // bind does not check that the two buttons sit inside it.
      id = IdResources.invest_buttons_container;
      LinearLayoutCompat investButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (investButtonsContainer == null) {
        break missingId;
      }

      id = IdResources.iv_error_view;
      AppCompatImageView ivErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorView == null) {
        break missingId;
      }

      id = IdResources.tv_save_and_invest_error_description;
      AppCompatTextView tvSaveAndInvestErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndInvestErrorDescription == null) {
        break missingId;
      }

      id = IdResources.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root is cast after all six lookups succeed; a root of another type fails with
      // ClassCastException.
      return new InvestAmountErrorBinding((RelativeLayout) rootView, btnInvestAmountError,
          btnReachGoalError, investButtonsContainer, ivErrorView, tvSaveAndInvestErrorDescription,
          tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

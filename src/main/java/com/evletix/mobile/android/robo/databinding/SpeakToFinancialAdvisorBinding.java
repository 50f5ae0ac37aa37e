/*
 * Binds the speak-to-financial-advisor screen: a RelativeLayout root holding an error container,
 * two nested bindings, and several text and image views. inflate hands the inflated root to bind,
 * which finds each id in order. For error_view and progress_bar, bind wraps the found view by
 * calling ErrorViewBinding.bind and ConstraintLayoutBinding.bind on that subtree. A missing
 * top-level id ends in a NullPointerException naming it.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class SpeakToFinancialAdvisorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Holds the binding built from the error_view subtree, not the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final AppCompatImageView ivComplianceSuccess;

  /**
   * A ConstraintLayoutBinding wrapping the progress_bar subtree, not a progress widget.
   */
  @NonNull
  public final ConstraintLayoutBinding progressBar;

  @NonNull
  public final AppCompatTextView tvFinancialAdvisorSuccessfullySentMessage;

  @NonNull
  public final AppCompatTextView tvSuccessText;

  @NonNull
  public final AppCompatTextView tvViewMyGoals;

  private SpeakToFinancialAdvisorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull ErrorViewBinding errorView,
      @NonNull AppCompatImageView ivComplianceSuccess, @NonNull ConstraintLayoutBinding progressBar,
      @NonNull AppCompatTextView tvFinancialAdvisorSuccessfullySentMessage,
      @NonNull AppCompatTextView tvSuccessText, @NonNull AppCompatTextView tvViewMyGoals) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.ivComplianceSuccess = ivComplianceSuccess;
    this.progressBar = progressBar;
    this.tvFinancialAdvisorSuccessfullySentMessage = tvFinancialAdvisorSuccessfullySentMessage;
    this.tvSuccessText = tvSuccessText;
    this.tvViewMyGoals = tvViewMyGoals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakToFinancialAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the screen root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speak_to_financial_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakToFinancialAdvisorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Lookups and nested binds alternate, so each nested bind runs before later ids are checked.
    // If a nested bind throws, its exception leaves this method as is, and the later ids are never
    // examined.
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Found as a plain View because it is only passed on to ErrorViewBinding.bind.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws is not caught here or turned into this method's message.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.iv_compliance_success;
      AppCompatImageView ivComplianceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivComplianceSuccess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same pattern as the error view: the progress_bar subtree is bound before the remaining
      // text views are looked up.
      ConstraintLayoutBinding binding_progressBar = ConstraintLayoutBinding.bind(progressBar);

      id = R.id.tv_financial_advisor_successfully_sent_message;
      AppCompatTextView tvFinancialAdvisorSuccessfullySentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialAdvisorSuccessfullySentMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      AppCompatTextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_view_my_goals;
      AppCompatTextView tvViewMyGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyGoals == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings rather than their views, so those fields
      // expose binding objects.
      return new SpeakToFinancialAdvisorBinding((RelativeLayout) rootView, errorContainer,
          binding_errorView, ivComplianceSuccess, binding_progressBar,
          tvFinancialAdvisorSuccessfullySentMessage, tvSuccessText, tvViewMyGoals);
    }
    // For example, if tv_success_text is missing but all earlier ids and nested binds succeed, the
    // message names tv_success_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

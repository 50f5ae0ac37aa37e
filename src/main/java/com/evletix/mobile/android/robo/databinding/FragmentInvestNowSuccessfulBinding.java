/*
 * Binds the layout LayoutIds.fragment_invest_now_successful, a RelativeLayout root with one image
 * view and two text views found by id. inflate expands the layout and passes it to bind. bind
 * checks the three ids in order and builds the binding only when all are present; otherwise it
 * throws NullPointerException with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FragmentInvestNowSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplianceSuccess;

  @NonNull
  public final AppCompatTextView tvMessageContactDetails;

  @NonNull
  public final AppCompatTextView tvSuccessText;

  private FragmentInvestNowSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivComplianceSuccess,
      @NonNull AppCompatTextView tvMessageContactDetails,
      @NonNull AppCompatTextView tvSuccessText) {
    this.rootView = rootView;
    this.ivComplianceSuccess = ivComplianceSuccess;
    this.tvMessageContactDetails = tvMessageContactDetails;
    this.tvSuccessText = tvSuccessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestNowSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives the new root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_invest_now_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestNowSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tv_message_contact_details absent, the image view is found, the second check
    // breaks out, and tv_success_text is never looked up.
    missingId: {
      id = IdResources.iv_compliance_success;
      AppCompatImageView ivComplianceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivComplianceSuccess == null) {
        break missingId;
      }

      id = IdResources.tv_message_contact_details;
      AppCompatTextView tvMessageContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContactDetails == null) {
        break missingId;
      }

      id = IdResources.tv_success_text;
      AppCompatTextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      return new FragmentInvestNowSuccessfulBinding((RelativeLayout) rootView, ivComplianceSuccess,
          tvMessageContactDetails, tvSuccessText);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the compliance-failed screen layout, an image and two text views under a RelativeLayout
 * root. inflate creates the tree from the layout resource and passes its root to bind, which finds
 * each child by id in a fixed order and only then builds the holder, so a returned binding has all
 * three fields set. A missing child ends bind with a NullPointerException naming that child's
 * resource entry.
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

public final class ComplianceFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplianceFailed;

  @NonNull
  public final AppCompatTextView tvErrorMessageContactDetails;

  @NonNull
  public final AppCompatTextView tvErrorText;

  /**
   * Private and without null checks of its own; bind is its only caller and passes only views it
   * has found.
   */
  private ComplianceFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivComplianceFailed,
      @NonNull AppCompatTextView tvErrorMessageContactDetails,
      @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.ivComplianceFailed = ivComplianceFailed;
    this.tvErrorMessageContactDetails = tvErrorMessageContactDetails;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplianceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which is what bind
    // needs; when attachToParent is true the root is added afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(LayoutIds.fragment_compliance_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplianceFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Only the first missing id is reported: if both tv_error_message_contact_details and
    // tv_error_text are absent, id still holds the former at the break and tv_error_text is never
    // searched.
    missingId: {
      id = IdResources.iv_compliance_failed;
      AppCompatImageView ivComplianceFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivComplianceFailed == null) {
        break missingId;
      }

      id = IdResources.tv_error_message_contact_details;
      AppCompatTextView tvErrorMessageContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageContactDetails == null) {
        break missingId;
      }

      id = IdResources.tv_error_text;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new ComplianceFailedBinding((RelativeLayout) rootView, ivComplianceFailed,
          tvErrorMessageContactDetails, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

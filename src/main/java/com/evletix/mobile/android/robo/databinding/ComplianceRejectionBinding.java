/*
 * Binds the views of the compliance rejection layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up six child ids in a fixed order and builds the holder only when all six
 * are found. A missing id ends in a NullPointerException naming that id, and the root must be a
 * RelativeLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class ComplianceRejectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it through
   * the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivComplianceFailed;

  /**
   * Typed as a plain View, so bind accepts any view class under progress_indicator.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final RecyclerView rejectionReasonsList;

  @NonNull
  public final AppCompatTextView tvErrorMessageContactDetails;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvRejectionReasonHeading;

  /**
   * Private, so instances only come from bind, which passes a non-null reference for every
   * argument.
   */
  private ComplianceRejectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivComplianceFailed, @NonNull View progressIndicator,
      @NonNull RecyclerView rejectionReasonsList,
      @NonNull AppCompatTextView tvErrorMessageContactDetails,
      @NonNull AppCompatTextView tvErrorText, @NonNull AppCompatTextView tvRejectionReasonHeading) {
    this.rootView = rootView;
    this.ivComplianceFailed = ivComplianceFailed;
    this.progressIndicator = progressIndicator;
    this.rejectionReasonsList = rejectionReasonsList;
    this.tvErrorMessageContactDetails = tvErrorMessageContactDetails;
    this.tvErrorText = tvErrorText;
    this.tvRejectionReasonHeading = tvRejectionReasonHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplianceRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplianceRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_stanlib_rejection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplianceRejectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first view not
    // found in this order.
    missingId: {
      id = R.id.iv_compliance_failed;
      AppCompatImageView ivComplianceFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivComplianceFailed == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rejection_reasons_list;
      RecyclerView rejectionReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonsList == null) {
        break missingId;
      }

      id = R.id.tv_error_message_contact_details;
      AppCompatTextView tvErrorMessageContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason_heading;
      AppCompatTextView tvRejectionReasonHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReasonHeading == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ComplianceRejectionBinding((RelativeLayout) rootView, ivComplianceFailed,
          progressIndicator, rejectionReasonsList, tvErrorMessageContactDetails, tvErrorText,
          tvRejectionReasonHeading);
    }
    // For example, with progress_indicator absent, the second lookup breaks and the message reads
    // "Missing required view with ID: " followed by a resource name of the form
    // package:id/progress_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

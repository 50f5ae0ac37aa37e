/*
 * Holds typed references to one funding account row: the row container and four text views for the
 * number, type abbreviation, type full name and available balance. inflate builds the row from
 * LayoutIds.funding_account_list_item and passes it to bind. bind finds the text views by
 * IdResources id and throws, naming the first one missing. The one-argument inflate builds a
 * detached row with no parent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FundingAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root, not to a separate child; bind sets both from the view
   * it was given.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView textViewAccountNumber;

  @NonNull
  public final AppCompatTextView textViewAccountTypeAbbreviation;

  @NonNull
  public final AppCompatTextView textViewAccountTypeFullName;

  @NonNull
  public final AppCompatTextView textViewAvailableBalance;

  private FundingAccountItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView textViewAccountNumber,
      @NonNull AppCompatTextView textViewAccountTypeAbbreviation,
      @NonNull AppCompatTextView textViewAccountTypeFullName,
      @NonNull AppCompatTextView textViewAvailableBalance) {
    this.rootView = rootView;
    this.container = container;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccountTypeAbbreviation = textViewAccountTypeAbbreviation;
    this.textViewAccountTypeFullName = textViewAccountTypeFullName;
    this.textViewAvailableBalance = textViewAvailableBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to derive layout params from for the row's
   * root, and the row is returned unattached.
   */
  @NonNull
  public static FundingAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundingAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the row itself; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.funding_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundingAccountItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException at once, before any missing-id check.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // These four ids are also looked up by AccountDetailsFragmentBinding under its own root;
      // each binding searches only below the view it is given, so the two never pick up each
      // other's views.
      id = IdResources.text_view_account_number;
      AppCompatTextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = IdResources.text_view_account_type_abbreviation;
      AppCompatTextView textViewAccountTypeAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountTypeAbbreviation == null) {
        break missingId;
      }

      id = IdResources.text_view_account_type_full_name;
      AppCompatTextView textViewAccountTypeFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountTypeFullName == null) {
        break missingId;
      }

      id = IdResources.text_view_available_balance;
      AppCompatTextView textViewAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalance == null) {
        break missingId;
      }

      return new FundingAccountItemBinding((LinearLayoutCompat) rootView, container,
          textViewAccountNumber, textViewAccountTypeAbbreviation, textViewAccountTypeFullName,
          textViewAvailableBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

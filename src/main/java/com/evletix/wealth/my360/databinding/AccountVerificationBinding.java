/*
 * Holds typed references to the views of the account verification layout, whose root is a
 * ScrollView. inflate builds the view tree and passes the root to bind. bind looks up each
 * required child by id and wraps the included account linking block in its own
 * AccountLinkingBinding. It returns an instance only when every view is found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class AccountVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accountVerificationContainer;

  @NonNull
  public final TextView accountVerificationHeading;

  /**
   * Nested binding built by AccountLinkingBinding.bind over the view found with
   * layout_account_linking_options, so that block's children are reached through this object.
   */
  @NonNull
  public final AccountLinkingBinding layoutAccountLinkingOptions;

  /**
   * Filled from ViewIds.progress_view, not from an id named after the field.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  private AccountVerificationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accountVerificationContainer,
      @NonNull TextView accountVerificationHeading,
      @NonNull AccountLinkingBinding layoutAccountLinkingOptions,
      @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.accountVerificationContainer = accountVerificationContainer;
    this.accountVerificationHeading = accountVerificationHeading;
    this.layoutAccountLinkingOptions = layoutAccountLinkingOptions;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for computing layout params but makes the call return the new
    // root rather than parent. Attaching is done by hand below, so bind always receives the layout
    // root.
    View root = inflater.inflate(LayoutIds.fragment_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id at
    // the first view not found. For example, a missing heading leaves id at
    // account_verification_heading, and that name goes into the message below.
    missingId: {
      id = ViewIds.account_verification_container;
      LinearLayout accountVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationContainer == null) {
        break missingId;
      }

      id = ViewIds.account_verification_heading;
      TextView accountVerificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (accountVerificationHeading == null) {
        break missingId;
      }

      id = ViewIds.layout_account_linking_options;
      View layoutAccountLinkingOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountLinkingOptions == null) {
        break missingId;
      }
      AccountLinkingBinding binding_layoutAccountLinkingOptions = AccountLinkingBinding.bind(layoutAccountLinkingOptions);

      id = ViewIds.progress_view;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. findChildViewById searches below
      // rootView, not rootView itself.
      return new AccountVerificationBinding((ScrollView) rootView, accountVerificationContainer,
          accountVerificationHeading, binding_layoutAccountLinkingOptions, progressContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, non-null references to the rows of the manage-your-details screen, each a
 * DescriptiveActionRowView (link profile, manage your details, marketing consents, personal
 * details, trusted person and sign out), plus the toolbar view. The constructor only stores the
 * views a subclass found; no variables or observers are declared here, so click handling has to be
 * attached by callers through these fields.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView;

public abstract class ManageYourDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final DescriptiveActionRowView linkProfile;

  @NonNull
  public final DescriptiveActionRowView manageYourDetails;

  @NonNull
  public final DescriptiveActionRowView marketingConsents;

  @NonNull
  public final DescriptiveActionRowView personalDetails;

  @NonNull
  public final View toolBar;

  @NonNull
  public final DescriptiveActionRowView signOutAction;

  @NonNull
  public final DescriptiveActionRowView trustedPerson;

  /**
   * Arguments are assigned by position and six share the DescriptiveActionRowView type, so
   * swapping two of them still compiles but puts the wrong row in a field.
   */
  protected ManageYourDetailsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, DescriptiveActionRowView linkProfile,
      DescriptiveActionRowView manageYourDetails, DescriptiveActionRowView marketingConsents,
      DescriptiveActionRowView personalDetails, View toolBar,
      DescriptiveActionRowView signOutAction, DescriptiveActionRowView trustedPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkProfile = linkProfile;
    this.manageYourDetails = manageYourDetails;
    this.marketingConsents = marketingConsents;
    this.personalDetails = personalDetails;
    this.toolBar = toolBar;
    this.signOutAction = signOutAction;
    this.trustedPerson = trustedPerson;
  }
}

/*
 * Gives callers the CardView root of a card layout and its one bound child, the link_accounts
 * button, as typed fields. bind looks up the button by id and throws NullPointerException naming
 * that id if it is absent. No inflate method is offered, so callers pass in a view that is already
 * inflated.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.ViewIds;

public final class CardLinkAccountsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button linkAccountsButton;

  private CardLinkAccountsBinding(@NonNull CardView rootView, @NonNull Button linkAccountsButton) {
    this.rootView = rootView;
    this.linkAccountsButton = linkAccountsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLinkAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.link_accounts;
      Button linkAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsButton == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is itself a CardView; any other root type throws
      // ClassCastException.
      return new CardLinkAccountsBinding((CardView) rootView, linkAccountsButton);
    }
    // Reached only if the button lookup failed; the message carries the resource name rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

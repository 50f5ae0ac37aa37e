/*
 * Holds typed references to a transaction list row: amount, date and narrative text views plus a
 * details container, under a RelativeLayout root. The inflate overloads inflate the row without
 * attaching it, optionally add it to a parent, and pass it to bind, which looks up the four
 * children in order and throws naming the first one it cannot find.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class RecentTransactionsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout details;

  @NonNull
  public final TextView narrative;

  private RecentTransactionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull RelativeLayout details,
      @NonNull TextView narrative) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.details = details;
    this.narrative = narrative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTransactionsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id being searched, so
    // the check order decides which id is reported when several are missing.
    missingId: {
      // Each lookup uses a list_item_transactions_ id, while the field keeps only the last part of
      // that name.
      id = ViewIds.list_item_transactions_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.list_item_transactions_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.list_item_transactions_details;
      RelativeLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = ViewIds.list_item_transactions_narrative;
      TextView narrative = ViewBindings.findChildViewById(rootView, id);
      if (narrative == null) {
        break missingId;
      }

      // The cast assumes the row's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new RecentTransactionsListItemBinding((RelativeLayout) rootView, amount, date, details,
          narrative);
    }
    // Reached only when a lookup returned null; the message uses the resource name, not the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecentTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root itself for bind.
    View root = inflater.inflate(LayoutIds.recent_transactions_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}

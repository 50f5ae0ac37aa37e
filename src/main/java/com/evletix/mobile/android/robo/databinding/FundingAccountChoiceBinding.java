/*
 * Inflates or binds the funding account choice layout, whose LinearLayoutCompat root holds one
 * required RecyclerView exposed as fundingAccountList. inflate creates the tree and delegates to
 * bind, which looks the list up by ID and throws with its resource name if it is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class FundingAccountChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fundingAccountList;

  private FundingAccountChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fundingAccountList) {
    this.rootView = rootView;
    this.fundingAccountList = fundingAccountList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only contributes layout parameters, then adds the root
   * itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static FundingAccountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_funding_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundingAccountChoiceBinding bind(@NonNull View rootView) {
    // The child view is required; if missing it is reported by its ID.
    int id;
    missingId: {
      id = IdResources.funding_account_list;
      RecyclerView fundingAccountList = ViewBindings.findChildViewById(rootView, id);
      if (fundingAccountList == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FundingAccountChoiceBinding((LinearLayoutCompat) rootView, fundingAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

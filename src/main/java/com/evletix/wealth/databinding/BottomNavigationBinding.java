/*
 * View binding for the bottom navigation layout, built only from an existing view; no inflate
 * method is offered. bind finds the BottomNavigationView under the given root by the
 * bottom_navigation id and keeps it together with the root.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evletix.wealth.ViewIds;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView navigation;

  private BottomNavigationBinding(@NonNull View rootView, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup's return type comes from the assignment, so a view with this id that is not a
      // BottomNavigationView fails with ClassCastException.
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, ViewIds.bottom_navigation);
      if (navigation == null) {
        id = ViewIds.bottom_navigation;
        break missingId;
      }
      // The root is stored as a plain View, so any container type is accepted.
      return new BottomNavigationBinding(rootView, navigation);
    }
    // Reached only when the lookup returned null. The message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

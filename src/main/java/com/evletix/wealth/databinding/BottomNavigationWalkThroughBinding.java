/*
 * View binding that finds a BottomNavigationView by the bottom_navigation_walk_through id under a
 * given root and keeps it together with that root. It offers no inflate method. A missing view
 * makes bind throw a NullPointerException naming the id.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evletix.wealth.ViewIds;

public final class BottomNavigationWalkThroughBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView navigation;

  private BottomNavigationWalkThroughBinding(@NonNull View rootView,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationWalkThroughBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This id differs from the one BottomNavigationBinding uses, so the two bindings fit
      // different layouts. A view with this id that is of the wrong type throws
      // ClassCastException.
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, ViewIds.bottom_navigation_walk_through);
      if (navigation == null) {
        id = ViewIds.bottom_navigation_walk_through;
        break missingId;
      }
      // Any View type is accepted as the root because no cast is applied to it.
      return new BottomNavigationWalkThroughBinding(rootView, navigation);
    }
    // Reached only after the break. getResourceName turns the id into the readable name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the offer screen's coordinator layout: a bottom sheet included as its own
 * binding, a progress frame, a tab strip and a pager. inflate builds the layout and passes its
 * root to bind. bind resolves the four children by ID and fails with the missing ID's name if any
 * is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evletix.mobile.android.robo.R;

public final class FragmentOfferViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from bottom_sheet_component_offer. It is a nested binding, so the sheet's views are read
   * through its fields and its root through getRoot.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final FrameLayout offerProgressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOfferViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetBinding bottomSheet, @NonNull FrameLayout offerProgressView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.offerProgressView = offerProgressView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached, so the returned view is its own root, and it is added to
   * parent only when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static FragmentOfferViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferViewPagerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet_component_offer;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomSheetBinding binding_bottomSheet = BottomSheetBinding.bind(bottomSheet);

      id = R.id.offer_progress_view;
      FrameLayout offerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (offerProgressView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException here rather than during lookup.
      return new FragmentOfferViewPagerBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          offerProgressView, tabLayout, viewPager);
    }
    // id still holds the last ID tried, so the message names the first absent view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

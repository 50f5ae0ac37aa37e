/*
 * Binds an already built dashboard tiles view; there is no inflate method, so the root view must
 * be supplied by the caller. bind checks five children: a ComposeView, the empty-state card, the
 * swipe refresh layout, the recycler and its container. It wraps the empty-state card in a
 * CardLinkAccountsBinding and throws a NullPointerException naming the first id that is absent.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.ViewIds;

public final class DashboardTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final ComposeView composeTileView;

  /**
   * Resolved from ViewIds.progress, not from an id named after the field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding over the empty_dashboard_view child, built during bind before the remaining
   * three lookups run.
   */
  @NonNull
  public final CardLinkAccountsBinding emptyDashboardView;

  private DashboardTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recyclerViewContainer, @NonNull ComposeView composeTileView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recycler,
      @NonNull CardLinkAccountsBinding emptyDashboardView) {
    this.rootView = rootView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.composeTileView = composeTileView;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.emptyDashboardView = emptyDashboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTilesBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor to the throw, with id left at the lookup that returned
    // null. For example, a missing recycler leaves id at ViewIds.recycler even though the three
    // earlier lookups succeeded.
    missingId: {
      id = ViewIds.compose_tile_view;
      ComposeView composeTileView = ViewBindings.findChildViewById(rootView, id);
      if (composeTileView == null) {
        break missingId;
      }

      id = ViewIds.empty_dashboard_view;
      View emptyDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDashboardView == null) {
        break missingId;
      }
      CardLinkAccountsBinding binding_emptyDashboardView = CardLinkAccountsBinding.bind(emptyDashboardView);

      id = ViewIds.progress;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_container;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the children were found below it, not
      // at it.
      return new DashboardTilesBinding((ConstraintLayout) rootView, recyclerViewContainer,
          composeTileView, refreshLayout, recycler, binding_emptyDashboardView);
    }
    // The numeric id is turned into a resource name so the failure message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

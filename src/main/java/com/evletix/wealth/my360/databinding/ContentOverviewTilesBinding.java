/*
 * View binding for the overview tiles content, which is a FrameLayout root with an empty-state
 * card, a swipe-refresh layout, a Compose view and a recycler view. bind looks up each child by id
 * in a fixed order. It binds the empty-state view through its own CardLinkAccountsBinding and
 * throws on the first view it cannot find.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.R;

public final class ContentOverviewTilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardLinkAccountsBinding emptyState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ComposeView tilesComposeView;

  @NonNull
  public final RecyclerView tilesRecyclerView;

  private ContentOverviewTilesBinding(@NonNull FrameLayout rootView, @NonNull CardLinkAccountsBinding emptyState,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ComposeView tilesComposeView,
      @NonNull RecyclerView tilesRecyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.swipeRefresh = swipeRefresh;
    this.tilesComposeView = tilesComposeView;
    this.tilesRecyclerView = tilesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOverviewTilesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first missing
    // view.
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.tiles_compose_view;
      ComposeView tilesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tilesComposeView == null) {
        break missingId;
      }
      id = R.id.tiles_recycler_view;
      RecyclerView tilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tilesRecyclerView == null) {
        break missingId;
      }
      // rootView must be a FrameLayout or this cast throws, and the empty state is wrapped in its
      // own nested binding.
      return new ContentOverviewTilesBinding((FrameLayout) rootView, CardLinkAccountsBinding.bind(emptyState),
          swipeRefresh, tilesComposeView, tilesRecyclerView);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

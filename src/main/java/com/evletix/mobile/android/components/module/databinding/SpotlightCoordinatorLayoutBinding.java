/*
 * Holds the views of the spotlight screen: an app bar with a collapsing toolbar, the nested
 * spotlight content binding, a swipe-to-refresh list, a content container, a bottom container, an
 * overlay view and a Compose host. It declares no variables or setter and only exposes these
 * views. inflate is the entry point and returns the binding created for
 * view_spotlight_coordinator_layout. Header data is bound through the nested spotlightContent, not
 * through this binding.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class SpotlightCoordinatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the header content. Data reaches it through its setData.
   */
  @NonNull
  public final SpotlightContentBinding spotlightContent;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Separate from recyclerView, so refresh state and list content are driven independently.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SpotlightCoordinatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, FrameLayout contentContainer,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      SpotlightContentBinding spotlightContent, LinearLayout bottomContainer, View overlayView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.contentContainer = contentContainer;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.spotlightContent = spotlightContent;
    this.bottomContainer = bottomContainer;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SpotlightCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotlightCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SpotlightCoordinatorLayoutBinding>inflateInternal(inflater, LayoutIds.view_spotlight_coordinator_layout, root, attachToRoot, component);
  }
}

/*
 * Declares the data-binding type for the fragment_needs_attention layout. It exposes a list, an
 * empty-state text, a title and a swipe-refresh container as views, plus two included layouts as
 * their own binding objects. The inflate overloads pass the caller's root and attach flag through
 * to ViewDataBinding.inflateInternal, so the runtime can attach the view and size it against that
 * root.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.wealth.my360.LayoutIds;

public abstract class FragmentNeedsAttentionBinding extends ViewDataBinding {
  /**
   * Included layouts are held as binding objects, so their children are reached through these
   * fields, not through this class.
   */
  @NonNull
  public final DiscoveryProgressBinding needsAttentionHeader;

  @NonNull
  public final DefaultNavigationBarBinding navigation;

  @NonNull
  public final RecyclerView needsAttentionList;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The six view and binding arguments are stored as given; the superclass receives only the
   * component, root and observed field count.
   */
  protected FragmentNeedsAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscoveryProgressBinding needsAttentionHeader,
      DefaultNavigationBarBinding navigation, RecyclerView needsAttentionList,
      TextView emptyMessage, TextView title, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needsAttentionHeader = needsAttentionHeader;
    this.navigation = navigation;
    this.needsAttentionList = needsAttentionList;
    this.emptyMessage = emptyMessage;
    this.title = title;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentNeedsAttentionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNeedsAttentionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // Unlike the accounts binding, this forwards root and attachToRoot, so when attachToRoot is
    // true the runtime adds the inflated view to root.
    return ViewDataBinding.<FragmentNeedsAttentionBinding>inflateInternal(inflater,LayoutIds.fragment_needs_attention, root, attachToRoot, _bindingComponent);
  }
}

/*
 * Holds direct references to the views of the recent-transactions layout. These are a scrolling
 * root, an included load-more block, an empty-results panel with its icon, a progress widget, a
 * loader row, the transaction list and a title. inflate creates the view tree and passes it to
 * bind. bind looks up each required view by id and throws if any is absent, so a returned binding
 * holds no null reference.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class FragmentRecentTransactionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadMoreBinding loadMore;

  @NonNull
  public final AppCompatImageView noResultIcon;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final SbgProgressWidget progressBar;

  @NonNull
  public final LinearLayout recentContent;

  @NonNull
  public final LinearLayoutCompat recentTransactionLoader;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * Same object as rootView: bind fills both from the root view itself.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView titleText;

  private FragmentRecentTransactionsBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadMoreBinding loadMore, @NonNull AppCompatImageView noResultIcon,
      @NonNull LinearLayout noResults, @NonNull SbgProgressWidget progressBar,
      @NonNull LinearLayout recentContent, @NonNull LinearLayoutCompat recentTransactionLoader,
      @NonNull RecyclerView transactionsList, @NonNull NestedScrollView contentScroll,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.noResultIcon = noResultIcon;
    this.noResults = noResults;
    this.progressBar = progressBar;
    this.recentContent = recentContent;
    this.recentTransactionLoader = recentTransactionLoader;
    this.transactionsList = transactionsList;
    this.contentScroll = contentScroll;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then attached by hand below. This keeps the returned root as the
    // inflated view, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(LayoutIds.fragment_recent_transactions, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // naming the first missing view, for the error below.
    missingId: {
      id = ViewIds.load_more_view;
      View loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }
      // The included load-more view is wrapped in its own binding rather than stored as a plain
      // view.
      LoadMoreBinding loadMore = LoadMoreBinding.bind(loadMoreView);

      id = ViewIds.no_result_icon;
      AppCompatImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = ViewIds.no_results;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = ViewIds.pb_loading;
      SbgProgressWidget progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recent_content;
      LinearLayout recentContent = ViewBindings.findChildViewById(rootView, id);
      if (recentContent == null) {
        break missingId;
      }

      id = ViewIds.recent_transaction_loader;
      LinearLayoutCompat recentTransactionLoader = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionLoader == null) {
        break missingId;
      }

      id = ViewIds.rv_recent_transactions;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a NestedScrollView, otherwise this cast throws
      // ClassCastException.
      NestedScrollView contentScroll = (NestedScrollView) rootView;

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentRecentTransactionsBinding((NestedScrollView) rootView, loadMore, noResultIcon,
          noResults, progressBar, recentContent, recentTransactionLoader, transactionsList,
          contentScroll, titleText);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the load-more footer, which is a FrameLayout root with one required text view.
 * bind finds the text view by id and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.ViewIds;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadMoreText;

  private LoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    int id = ViewIds.load_more_text;
    // Searches the views below rootView for the load-more text id.
    TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
    if (loadMoreText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root passed in is not a FrameLayout.
    return new LoadMoreBinding((FrameLayout) rootView, loadMoreText);
  }
}

/*
 * Binds a small progress layout made of an SbgProgressWidget and a caption TextView on a
 * ConstraintLayout root. inflate creates the root and passes it to bind. bind returns an instance
 * only when both children are found, and otherwise throws naming the missing id.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class DiscoveryProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with ViewIds.progressBar.
   */
  @NonNull
  public final SbgProgressWidget progressBar;

  @NonNull
  public final TextView textUnderProgressbar;

  private DiscoveryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbgProgressWidget progressBar, @NonNull TextView textUnderProgressbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textUnderProgressbar = textUnderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root rather than parent; attaching, if requested, is
    // done by hand next.
    View root = inflater.inflate(LayoutIds.layout_discovery_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryProgressBinding bind(@NonNull View rootView) {
    int id;
    // The progress widget is checked first, so if both children are missing the message names
    // ViewIds.progressBar.
    missingId: {
      id = ViewIds.progressBar;
      SbgProgressWidget progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.textUnderProgressBar;
      TextView textUnderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (textUnderProgressbar == null) {
        break missingId;
      }

      return new DiscoveryProgressBinding((ConstraintLayout) rootView, progressBar,
          textUnderProgressbar);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a progress layout whose root FrameLayout serves as both rootView and container.
 * bind finds the SbgProgressWidget by the progress_bar id and throws a NullPointerException naming
 * that id if it is missing.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.wealth.my360.ViewIds;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SbgProgressWidget progressWeatherInvests;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull SbgProgressWidget progressWeatherInvests,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.progressWeatherInvests = progressWeatherInvests;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.progress_bar;
      SbgProgressWidget progressWeatherInvests = ViewBindings.findChildViewById(rootView, id);
      if (progressWeatherInvests == null) {
        break missingId;
      }

      // container is the root object itself, not a child lookup, so no second id is needed; a root
      // of another type fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new ProgressBinding((FrameLayout) rootView, progressWeatherInvests, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a FrameLayout root that holds a single progress widget. bind finds the widget by id and
 * throws NullPointerException naming the id if it is absent. The root must itself be a
 * FrameLayout, or the cast on return throws ClassCastException. No inflate method is declared, so
 * callers bind a view they already have.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.wealth.my360.ViewIds;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbgProgressWidget progressBar;

  private ProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull SbgProgressWidget progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.progress_bar;
      SbgProgressWidget progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBarBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

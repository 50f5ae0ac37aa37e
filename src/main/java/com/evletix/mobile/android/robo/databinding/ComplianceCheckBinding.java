/*
 * Binds the compliance-check screen layout: inflate builds the view tree and hands its root to
 * bind, which looks up three required children by id and wraps them, with the root, in one holder
 * of final fields. One child is an included error layout, so its view is wrapped again by
 * ErrorViewBinding and stored as that binding. Callers then reach the error container, error view
 * and progress view through the public fields without further lookups.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ComplianceCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ComplianceCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull ErrorViewBinding errorView,
      @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplianceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout params for root
    // without adding it; a true attachToParent needs a non-null parent, because addView is then
    // called on it directly.
    View root = inflater.inflate(LayoutIds.fragment_compliance_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplianceCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = IdResources.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = IdResources.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = IdResources.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ComplianceCheckBinding((RelativeLayout) rootView, errorContainer,
          binding_errorView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

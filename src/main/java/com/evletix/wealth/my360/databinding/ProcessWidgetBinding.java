/*
 * Binds a process widget whose layout is inflated straight into a caller-supplied parent, with
 * separate containers for content, a progress indicator and an error view. inflate attaches the
 * views immediately and binds the parent itself, so getRoot returns that parent. bind resolves
 * five children, wraps the default error view in a NoResultBinding, and throws naming the first id
 * that is missing.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

import java.util.Objects;

public final class ProcessWidgetBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent inflate received or whatever view was given to
   * bind, not a fixed layout root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Nested binding over the default_error_view child; errorViewContainer comes from a separate
   * lookup.
   */
  @NonNull
  public final NoResultBinding errorView;

  @NonNull
  public final RelativeLayout errorViewContainer;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final RelativeLayout progressViewContainer;

  private ProcessWidgetBinding(@NonNull View rootView, @NonNull RelativeLayout contentContainer,
      @NonNull NoResultBinding errorView, @NonNull RelativeLayout errorViewContainer,
      @NonNull ContentLoadingProgressBar progressView,
      @NonNull RelativeLayout progressViewContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.progressView = progressView;
    this.progressViewContainer = progressViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the inflation
    // below attaches into parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent
    // and returns parent. bind therefore runs on parent and searches among everything parent
    // contains.
    inflater.inflate(LayoutIds.process_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ProcessWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first missing view. For
    // example, a missing error_container reports that id after the content, error view and
    // progress lookups have succeeded.
    missingId: {
      id = ViewIds.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.default_error_view;
      View defaultErrorView = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorView == null) {
        break missingId;
      }
      NoResultBinding binding_defaultErrorView = NoResultBinding.bind(defaultErrorView);

      id = ViewIds.default_progress_view;
      ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.error_container;
      RelativeLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = ViewIds.progress_container;
      RelativeLayout progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ProcessWidgetBinding(rootView, contentContainer, binding_defaultErrorView,
          errorViewContainer, progressView, progressViewContainer);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the overview tiles fragment, which is a FrameLayout root with one required
 * child, content, bound as a nested ContentOverviewTilesBinding. inflate builds the root with no
 * parent and passes it to bind, which throws if the content view is absent.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.R;

public final class FragmentOverviewTilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentOverviewTilesBinding content;

  private FragmentOverviewTilesBinding(@NonNull FrameLayout rootView, @NonNull ContentOverviewTilesBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewTilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied, and
    // the view is not attached anywhere.
    return bind(inflater.inflate(R.layout.fragment_overview_tiles, null, false));
  }

  @NonNull
  public static FragmentOverviewTilesBinding bind(@NonNull View rootView) {
    View content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
    }
    // The root must be a FrameLayout, and the nested bind throws in turn if any of its own views
    // is missing.
    return new FragmentOverviewTilesBinding((FrameLayout) rootView, ContentOverviewTilesBinding.bind(content));
  }
}

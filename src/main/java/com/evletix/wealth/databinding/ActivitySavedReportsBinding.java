/*
 * View binding for the saved-reports activity layout. inflate loads the layout unattached, adds it
 * to the parent on request, and passes the root to bind. bind requires the toolbar found by
 * sbg_tool_bar and keeps it together with the RelativeLayout root. A missing toolbar ends in a
 * NullPointerException that carries the id's resource name.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class ActivitySavedReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View toolBar;

  private ActivitySavedReportsBinding(@NonNull RelativeLayout rootView, @NonNull View toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is returned standalone, with no
    // container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps the layout root as the view handed
    // to bind.
    View root = inflater.inflate(LayoutIds.activity_saved_reports, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedReportsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On failure, the lookup below stores the missing id and leaves this block by break, skipping
    // construction.
    missingId: {
      View toolBar = ViewBindings.findChildViewById(rootView, ViewIds.sbg_tool_bar);
      if (toolBar == null) {
        id = ViewIds.sbg_tool_bar;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySavedReportsBinding((RelativeLayout) rootView, toolBar);
    }
    // The message uses the resource name rather than the bare integer id, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

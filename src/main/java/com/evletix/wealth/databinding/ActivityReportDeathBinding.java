/*
 * View binding for the report-death activity layout. inflate loads the layout without attaching
 * it, adds it to the parent on request, and hands the root to bind. bind looks up the toolbar by
 * id and wraps the root and the toolbar in an immutable holder. If the toolbar is absent, bind
 * throws a NullPointerException that names the resource.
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

public final class ActivityReportDeathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View toolBar;

  private ActivityReportDeathBinding(@NonNull RelativeLayout rootView, @NonNull View toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDeathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDeathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, so bind
    // receives that root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_report_death, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDeathBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A missing toolbar records its id and breaks out of this labelled block to the shared error
    // path below.
    missingId: {
      View toolBar = ViewBindings.findChildViewById(rootView, ViewIds.sbg_tool_bar);
      if (toolBar == null) {
        id = ViewIds.sbg_tool_bar;
        break missingId;
      }
      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ActivityReportDeathBinding((RelativeLayout) rootView, toolBar);
    }
    // Reached only through the break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the set-goal screen layout, whose LinearLayoutCompat root holds a single required
 * SetGoalWidget. inflate creates the tree and passes its root to bind, which looks the widget up
 * by id and returns a holder of the root and widget, or throws a NullPointerException naming the
 * set_goal_widget entry if it is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.widget.SetGoalWidget;

public final class SetGoalFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SetGoalWidget setGoalWidget;

  private SetGoalFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SetGoalWidget setGoalWidget) {
    this.rootView = rootView;
    this.setGoalWidget = setGoalWidget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SetGoalFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, not parent; a true attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.set_goal_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetGoalFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = IdResources.set_goal_widget;
      SetGoalWidget setGoalWidget = ViewBindings.findChildViewById(rootView, id);
      if (setGoalWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat; the
      // widget is stored as found, with no setup.
      return new SetGoalFragmentLayoutBinding((LinearLayoutCompat) rootView, setGoalWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

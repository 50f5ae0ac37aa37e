/*
 * Holds typed references to the views of the activity_my360_capture_id_error layout, so callers
 * reach each child through a field instead of a lookup. Both inflate methods inflate the layout
 * without attaching it, optionally add it to the parent, and then pass the root to bind. bind
 * looks up each required child in a fixed order and throws with the resource name of the first one
 * it cannot find. The root RelativeLayout is kept twice: as the private root returned by getRoot
 * and as the public captureIdErrorLayout field.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class ActivityMy360CaptureIdErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout captureIdForm;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView helpCancel;

  @NonNull
  public final View logo;

  // The root layout itself, exposed under its own id
  @NonNull
  public final RelativeLayout captureIdErrorLayout;

  /**
   * Private because instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ActivityMy360CaptureIdErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout captureIdForm,
      @NonNull Button helpButton, @NonNull TextView helpCancel, @NonNull View logo,
      @NonNull RelativeLayout captureIdErrorLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.captureIdForm = captureIdForm;
    this.helpButton = helpButton;
    this.helpCancel = helpCancel;
    this.logo = logo;
    this.captureIdErrorLayout = captureIdErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMy360CaptureIdErrorBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id that was being
    // searched, so the code after the block can report exactly that view.
    missingId: {
      id = ViewIds.capture_id_container;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.capture_id_form;
      LinearLayout captureIdForm = ViewBindings.findChildViewById(rootView, id);
      if (captureIdForm == null) {
        break missingId;
      }

      id = ViewIds.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = ViewIds.help_cancel;
      TextView helpCancel = ViewBindings.findChildViewById(rootView, id);
      if (helpCancel == null) {
        break missingId;
      }

      id = ViewIds.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is itself the captureIdErrorLayout view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout captureIdErrorLayout = (RelativeLayout) rootView;

      return new ActivityMy360CaptureIdErrorBinding((RelativeLayout) rootView, scrollView,
          captureIdForm, helpButton, helpCancel, logo, captureIdErrorLayout);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMy360CaptureIdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMy360CaptureIdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_my360_capture_id_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}

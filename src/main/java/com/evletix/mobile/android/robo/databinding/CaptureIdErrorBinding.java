/*
 * View binding for the capture-id error layout. inflate builds the layout, and bind looks up its
 * five required children by id. bind then returns a binding whose fields point at those children,
 * or throws when one is absent. The root must be a RelativeLayout and is exposed twice, through
 * getRoot and as rootLayout.
 */
package com.evletix.mobile.android.robo.databinding;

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

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class CaptureIdErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView captureIdContainer;

  @NonNull
  public final LinearLayout captureIdForm;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView helpCancel;

  @NonNull
  public final View logo;

  @NonNull
  public final RelativeLayout rootLayout;

  private CaptureIdErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView captureIdContainer, @NonNull LinearLayout captureIdForm,
      @NonNull Button helpButton, @NonNull TextView helpCancel, @NonNull View logo,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.captureIdContainer = captureIdContainer;
    this.captureIdForm = captureIdForm;
    this.helpButton = helpButton;
    this.helpCancel = helpCancel;
    this.logo = logo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureIdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureIdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, because inflating with attach true would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(LayoutIds.activity_capture_id_error, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureIdErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each find sets id first, so a break leaves id naming the first missing view, checked in the
    // order container, form, help button, cancel, logo.
    missingId: {
      id = IdResources.capture_id_container;
      ScrollView captureIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureIdContainer == null) {
        break missingId;
      }

      id = IdResources.capture_id_form;
      LinearLayout captureIdForm = ViewBindings.findChildViewById(rootView, id);
      if (captureIdForm == null) {
        break missingId;
      }

      id = IdResources.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = IdResources.help_cancel;
      TextView helpCancel = ViewBindings.findChildViewById(rootView, id);
      if (helpCancel == null) {
        break missingId;
      }

      id = IdResources.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is not looked up by id; a root of any other class fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CaptureIdErrorBinding((RelativeLayout) rootView, captureIdContainer, captureIdForm,
          helpButton, helpCancel, logo, rootLayout);
    }
    // getResourceName gives the package:type/name form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

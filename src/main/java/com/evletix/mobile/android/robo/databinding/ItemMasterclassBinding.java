/*
 * Wraps an already inflated view whose root is a ConstraintLayout, exposing the image found by id
 * iv_masterclass and the layout found by id ll_masterclass. The class has no inflate method, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class ItemMasterclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView masterclassImage;

  @NonNull
  public final LinearLayoutCompat masterclassLayout;

  private ItemMasterclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView masterclassImage,
      @NonNull LinearLayoutCompat masterclassLayout) {
    this.rootView = rootView;
    this.masterclassImage = masterclassImage;
    this.masterclassLayout = masterclassLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterclassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_masterclass;
      AppCompatImageView masterclassImage = ViewBindings.findChildViewById(rootView, id);
      if (masterclassImage == null) {
        break missingId;
      }

      // The checks run in this order, so if both views are absent the message names iv_masterclass
      // and this lookup is never reached.
      id = R.id.ll_masterclass;
      LinearLayoutCompat masterclassLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after both
      // lookups have succeeded.
      return new ItemMasterclassBinding((ConstraintLayout) rootView, masterclassImage,
          masterclassLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

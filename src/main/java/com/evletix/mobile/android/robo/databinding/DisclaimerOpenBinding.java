/*
 * Wraps an existing view tree whose RelativeLayout root holds one required image view. There is no
 * inflate method, so callers inflate elsewhere and pass the root to bind.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class DisclaimerOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView disclaimerOpen;

  private DisclaimerOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView disclaimerOpen) {
    this.rootView = rootView;
    this.disclaimerOpen = disclaimerOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerOpenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // With only one lookup, the error path always reports disclaimer_open.
    missingId: {
      id = R.id.disclaimer_open;
      AppCompatImageView disclaimerOpen = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerOpen == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // only when the image view exists.
      return new DisclaimerOpenBinding((RelativeLayout) rootView, disclaimerOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

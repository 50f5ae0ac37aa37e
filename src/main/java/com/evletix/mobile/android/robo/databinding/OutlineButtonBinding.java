/*
 * Binds a FrameLayout root to a single text view child found by id, and throws a
 * NullPointerException naming the id when that child is absent. RiskProfileBinding calls bind on
 * an included view to wrap it this way.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class OutlineButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView outlineButtonText;

  private OutlineButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView outlineButtonText) {
    this.rootView = rootView;
    this.outlineButtonText = outlineButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineButtonBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The only lookup, so a failure here always names this id.
      id = IdResources.tv_outline_button;
      AppCompatTextView outlineButtonText = ViewBindings.findChildViewById(rootView, id);
      if (outlineButtonText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // root of the wrong type would be.
      return new OutlineButtonBinding((FrameLayout) rootView, outlineButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

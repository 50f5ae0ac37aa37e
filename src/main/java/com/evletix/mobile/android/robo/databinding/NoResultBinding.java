/*
 * Binds a no-result screen whose ConstraintLayout root is exposed both through getRoot and as the
 * layout field, along with an icon, two text views and a guideline. Only bind exists, so the
 * caller supplies an already inflated tree. A missing child produces a NullPointerException naming
 * the first absent id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; both fields refer to the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView noResultIcon;

  @NonNull
  public final TextView title;

  /**
   * A Guideline is also a view, so it is found by id like the others and must exist in the layout.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tryAgain;

  private NoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView noResultIcon, @NonNull TextView title,
      @NonNull Guideline topGuideline, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.layout = layout;
    this.noResultIcon = noResultIcon;
    this.title = title;
    this.topGuideline = topGuideline;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. Every break comes after an id is set, so id is always assigned on
      // the error path.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.no_result_icon;
      AppCompatImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast already guarantees this one succeeds.
      return new NoResultBinding((ConstraintLayout) rootView, layout, noResultIcon, title,
          topGuideline, tryAgain);
    }
    // If only try_again is missing, the three earlier lookups pass and the message names
    // try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

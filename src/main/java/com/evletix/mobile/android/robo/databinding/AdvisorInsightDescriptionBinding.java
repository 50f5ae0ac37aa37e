/*
 * Gives typed access to a LinearLayout root and its one text view child through the ViewBinding
 * contract. bind looks the child up by id and, when it is absent, throws a NullPointerException
 * that names the missing id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class AdvisorInsightDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after the child
   * was found.
   */
  private AdvisorInsightDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvisorInsightDescriptionBinding bind(@NonNull View rootView) {

    int id;
    // A break leaves this block, skips the return and reaches the throw, with id still holding the
    // id that was not found.
    missingId: {
      id = IdResources.tv_advisor_insight_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new AdvisorInsightDescriptionBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

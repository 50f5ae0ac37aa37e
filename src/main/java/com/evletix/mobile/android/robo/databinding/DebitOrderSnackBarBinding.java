/*
 * Binds the debit order snack bar layout, whose LinearLayoutCompat root doubles as the alert
 * layout and holds one required text view. inflate feeds the inflated root to bind. bind checks
 * that single child and throws a NullPointerException naming its id when it is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class DebitOrderSnackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the dismiss_debit_order_alert id, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatTextView dismissAlert;

  /**
   * Same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayoutCompat alertLayout;

  private DebitOrderSnackBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dismissAlert, @NonNull LinearLayoutCompat alertLayout) {
    this.rootView = rootView;
    this.dismissAlert = dismissAlert;
    this.alertLayout = alertLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitOrderSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitOrderSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.debit_order_custom_snack_bar, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitOrderSnackBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.dismiss_debit_order_alert;
      AppCompatTextView dismissDebitOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (dismissDebitOrderAlert == null) {
        break missingId;
      }

      // No lookup is needed, since the alert layout is the root itself; a root of another type
      // fails this cast with a ClassCastException.
      LinearLayoutCompat alertLayout = (LinearLayoutCompat) rootView;

      return new DebitOrderSnackBarBinding((LinearLayoutCompat) rootView, dismissDebitOrderAlert,
          alertLayout);
    }
    // Reached only when the dismiss view is missing, since it is the single id assigned before a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

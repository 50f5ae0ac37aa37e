/*
 * Binds a dialog layout with a ConstraintLayout root, two buttons and a text input field for a
 * reason. Both inflate overloads build the tree from fragment_reject_goal_dialog and pass the root
 * to bind. bind looks up the three children by id in order and throws a NullPointerException
 * naming the first one absent; otherwise it casts the root and builds the binding.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class RejectGoalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final TextInputEditText rejectReason;

  /**
   * Private; bind constructs it only after all three lookups return non-null.
   */
  private RejectGoalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton rejectButton,
      @NonNull TextInputEditText rejectReason) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.rejectButton = rejectButton;
    this.rejectReason = rejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectGoalDialogBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break the message names the view that was
      // missing, not an earlier one.
      id = IdResources.btn_cancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = IdResources.btn_reject;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = IdResources.reject_reason;
      TextInputEditText rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new RejectGoalDialogBinding((ConstraintLayout) rootView, cancelButton, rejectButton,
          rejectReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent and no attaching, the inflater has no parent to build layout params from,
   * so the root starts without them.
   */
  @NonNull
  public static RejectGoalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding always wraps the inflated root. attachToParent true requires a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static RejectGoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_reject_goal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

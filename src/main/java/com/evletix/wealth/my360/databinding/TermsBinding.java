/*
 * Binds the terms layout: a heading, body text, a logo, and accept, decline and view buttons on a
 * ConstraintLayout root. inflate creates the root unattached, adds it to parent if asked, and
 * hands it to bind. bind looks up the six children in a fixed order and either returns a filled
 * instance or throws naming the first missing id.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton termsButtonAccept;

  @NonNull
  public final AppCompatButton termsButtonDecline;

  @NonNull
  public final AppCompatButton termsButtonView;

  @NonNull
  public final AppCompatTextView termsHeading;

  @NonNull
  public final AppCompatImageView termsLogo;

  @NonNull
  public final AppCompatTextView termsText;

  private TermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton termsButtonAccept, @NonNull AppCompatButton termsButtonDecline,
      @NonNull AppCompatButton termsButtonView, @NonNull AppCompatTextView termsHeading,
      @NonNull AppCompatImageView termsLogo, @NonNull AppCompatTextView termsText) {
    this.rootView = rootView;
    this.termsButtonAccept = termsButtonAccept;
    this.termsButtonDecline = termsButtonDecline;
    this.termsButtonView = termsButtonView;
    this.termsHeading = termsHeading;
    this.termsLogo = termsLogo;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false the call returns the new root instead of parent, using parent only for layout
    // params; attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.fragment_my360_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the failed lookup. For example, if terms_logo is
    // missing, the accept, decline, view and heading lookups succeed first, id stays at
    // ViewIds.terms_logo, and that name ends up in the exception.
    missingId: {
      id = ViewIds.terms_button_accept;
      AppCompatButton termsButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonAccept == null) {
        break missingId;
      }

      id = ViewIds.terms_button_decline;
      AppCompatButton termsButtonDecline = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonDecline == null) {
        break missingId;
      }

      id = ViewIds.terms_button_view;
      AppCompatButton termsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonView == null) {
        break missingId;
      }

      id = ViewIds.terms_heading;
      AppCompatTextView termsHeading = ViewBindings.findChildViewById(rootView, id);
      if (termsHeading == null) {
        break missingId;
      }

      id = ViewIds.terms_logo;
      AppCompatImageView termsLogo = ViewBindings.findChildViewById(rootView, id);
      if (termsLogo == null) {
        break missingId;
      }

      id = ViewIds.terms_text;
      AppCompatTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new TermsBinding((ConstraintLayout) rootView, termsButtonAccept, termsButtonDecline,
          termsButtonView, termsHeading, termsLogo, termsText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name, and that
    // exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

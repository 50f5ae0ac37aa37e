/*
 * Binds an item layout made of one icon and one label under a LinearLayoutCompat root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the icon and then
 * the label, and throws a NullPointerException naming whichever is missing first.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final AppCompatTextView documentLabel;

  private DocumentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView documentIcon, @NonNull AppCompatTextView documentLabel) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
    this.documentLabel = documentLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form suits cases with no container yet, but the root element's layout params
    // are then not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the item root. When attachToParent is set,
    // the code adds the root itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // The order decides the report: if both views are missing, id still equals document_icon,
    // because the first break exits before the label id is assigned.
    missingId: {
      id = R.id.document_icon;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.document_label;
      AppCompatTextView documentLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException once both
      // children are found.
      return new DocumentItemBinding((LinearLayoutCompat) rootView, documentIcon, documentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

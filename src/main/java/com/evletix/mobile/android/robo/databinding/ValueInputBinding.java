/*
 * Wraps an existing RelativeLayout root and its children (an InputField, a LinearLayoutCompat and
 * two AppCompatTextViews) in a binding. Only bind is provided, so the tree must already exist.
 * bind looks up each child by id in order and throws naming the first one that is absent.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.mobile.android.robo.IdResources;

public final class ValueInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the lookup of IdResources.iw_value_input; the field and id names differ, so search by
   * the id when tracing it in the layout.
   */
  @NonNull
  public final InputField ivValueInput;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvMinValueDescription;

  private ValueInputBinding(@NonNull RelativeLayout rootView, @NonNull InputField ivValueInput,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvAmountTitle,
      @NonNull AppCompatTextView tvMinValueDescription) {
    this.rootView = rootView;
    this.ivValueInput = ivValueInput;
    this.layoutContainer = layoutContainer;
    this.tvAmountTitle = tvAmountTitle;
    this.tvMinValueDescription = tvMinValueDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueInputBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw, so later ids are never looked up once one is absent.
    missingId: {
      id = IdResources.iw_value_input;
      InputField ivValueInput = ViewBindings.findChildViewById(rootView, id);
      if (ivValueInput == null) {
        break missingId;
      }

      id = IdResources.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = IdResources.tv_amount_title;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = IdResources.tv_min_value_description;
      AppCompatTextView tvMinValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValueDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the RelativeLayout cast happens here, after
      // the children are found.
      return new ValueInputBinding((RelativeLayout) rootView, ivValueInput, layoutContainer,
          tvAmountTitle, tvMinValueDescription);
    }
    // Example: if layout_container is absent, id still equals IdResources.layout_container, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

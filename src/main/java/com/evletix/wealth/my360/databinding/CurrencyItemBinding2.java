/*
 * Binds the currency item layout. inflate creates the view and optionally attaches it, and bind
 * resolves the image and name children by id. The root RelativeLayout serves as both the private
 * root and the public container field, so both refer to the same view object.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class CurrencyItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView currencyImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView currencyName;

  private CurrencyItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView currencyImage, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView currencyName) {
    this.rootView = rootView;
    this.currencyImage = currencyImage;
    this.container = container;
    this.currencyName = currencyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.currency_image;
      AppCompatImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself cast to RelativeLayout; a root of
      // another type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds.currency_name;
      AppCompatTextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      return new CurrencyItemBinding2((RelativeLayout) rootView, currencyImage, container,
          currencyName);
    }
    // Reached only when the image or name lookup returned null. id still holds that view's id, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

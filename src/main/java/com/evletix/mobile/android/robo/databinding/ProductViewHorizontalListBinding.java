/*
 * Binds a horizontally laid out product item: a ConstraintLayout root with an image, two
 * RelativeLayouts and two text views. inflate builds the view tree from
 * product_view_horizontal_list and hands the root to bind. bind looks up the children by id in a
 * fixed order and stops at the first absent one with a NullPointerException that names it. Only
 * after all five are found does it cast the root and construct the binding.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ProductViewHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RelativeLayout productBottomColorView;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView riskTitle;

  /**
   * Private; instances come only from bind, which calls it only with non-null views.
   */
  private ProductViewHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productImage,
      @NonNull RelativeLayout productBottomColorView,
      @NonNull RelativeLayout productContainer,
      @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView riskTitle) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productBottomColorView = productBottomColorView;
    this.productContainer = productContainer;
    this.productName = productName;
    this.riskTitle = riskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewHorizontalListBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is reassigned before every lookup, so the message after a break names exactly the view
      // that was not found rather than any earlier one.
      id = IdResources.iv_product;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = IdResources.product_bottom_color_view;
      RelativeLayout productBottomColorView = ViewBindings.findChildViewById(rootView, id);
      if (productBottomColorView == null) {
        break missingId;
      }

      id = IdResources.product_container;
      RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = IdResources.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = IdResources.tv_risk_title;
      AppCompatTextView riskTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, so a root of another type fails
      // here with a ClassCastException only after all children were found.
      return new ProductViewHorizontalListBinding((ConstraintLayout) rootView, productImage,
          productBottomColorView, productContainer, productName, riskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The result is always bound to the inflated item root, never to the parent. attachToParent true
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ProductViewHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root
    // from the parent. The root is not added yet, so the inflater returns the root itself, not the
    // parent.
    View root = inflater.inflate(LayoutIds.product_view_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds a vertically laid out product item: a ConstraintLayout root with a chevron, image,
 * containers, text views and an included info tile wrapped in its own LearnMoreTileBinding.
 * inflate builds the tree from product_view_vertical_list and passes the root to bind. bind
 * resolves the views by id in a fixed order, builds the nested tile binding as soon as its view is
 * found, and constructs this binding only after all nine lookups succeed. The first absent id ends
 * the lookups and is named in a NullPointerException.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ProductViewVerticalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat chevronContainer;

  /**
   * Nested binding for the included tile; its children are reached through this object, not
   * through this class's own fields.
   */
  @NonNull
  public final LearnMoreTileBinding infoLayout;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RelativeLayout productStartColorView;

  @NonNull
  public final AppCompatTextView riskTitle;

  /**
   * Private; bind is the only caller, and only once every view and the nested binding exist.
   */
  private ProductViewVerticalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat chevronContainer, @NonNull LearnMoreTileBinding infoLayout,
      @NonNull AppCompatImageView chevronIcon, @NonNull AppCompatImageView productImage,
      @NonNull RelativeLayout productContainer, @NonNull LinearLayout productLayout,
      @NonNull AppCompatTextView productName,
      @NonNull RelativeLayout productStartColorView,
      @NonNull AppCompatTextView riskTitle) {
    this.rootView = rootView;
    this.chevronContainer = chevronContainer;
    this.infoLayout = infoLayout;
    this.chevronIcon = chevronIcon;
    this.productImage = productImage;
    this.productContainer = productContainer;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productStartColorView = productStartColorView;
    this.riskTitle = riskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewVerticalListBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is set before each lookup so that after a break the message names the failed view. For
      // example, a missing iv_chevron is reported as iv_chevron, even though chevron_container and
      // info_layout were found.
      id = IdResources.chevron_container;
      LinearLayoutCompat chevronContainer = ViewBindings.findChildViewById(rootView, id);
      if (chevronContainer == null) {
        break missingId;
      }

      id = IdResources.info_layout;
      // Fetched as a plain View because its typed access comes from the nested binding built just
      // below.
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Binds the tile before the later lookups, so anything it raises surfaces before a missing
      // iv_chevron or later view would be reported.
      LearnMoreTileBinding binding_infoLayout = LearnMoreTileBinding.bind(infoLayout);

      id = IdResources.iv_chevron;
      AppCompatImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = IdResources.iv_product;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = IdResources.product_container;
      RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = IdResources.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = IdResources.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = IdResources.product_start_color_view;
      RelativeLayout productStartColorView = ViewBindings.findChildViewById(rootView, id);
      if (productStartColorView == null) {
        break missingId;
      }

      id = IdResources.tv_risk_title;
      AppCompatTextView riskTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with a ClassCastException only when every child was present.
      return new ProductViewVerticalListBinding((ConstraintLayout) rootView, chevronContainer,
          binding_infoLayout, chevronIcon, productImage, productContainer, productLayout,
          productName, productStartColorView, riskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The binding always wraps the inflated item root; attachToParent true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ProductViewVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent supplied gives the root layout params from the
    // parent and returns the root itself, which bind needs.
    View root = inflater.inflate(LayoutIds.product_view_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

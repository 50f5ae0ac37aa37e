/*
 * Holds the container, image and label views of a product row, plus the row's ProductsScreen item
 * and selected flag for a subclass to bind. The constructor stores the three views and passes the
 * root on to ViewDataBinding.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.products.view.ProductsScreen;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView productLabel;

  /**
   * Null until a subclass sets the row's item.
   */
  @Nullable
  protected ProductsScreen item;

  /**
   * Starts false; only a subclass changes it.
   */
  protected boolean selected;

  protected ProductItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView productImage,
      @NonNull RelativeLayout container, @NonNull TextView productLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.container = container;
    this.productLabel = productLabel;
  }
}

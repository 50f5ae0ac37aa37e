/*
 * Abstract binding for a product summary view: a container with value, label and footer texts and
 * two CircularWidget gauges in a frame. Subclasses implement the three setters for the selection
 * state, the Product and the ProductCallback, and the protected fields hold those variables.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.products.viewmodel.ProductCallback;
import com.evletix.wealth.my360.widget.CircularWidget;

public abstract class ProductSummaryBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView valueText;

  public final TextView labelText;

  public final CircularWidget gauge;

  public final FrameLayout frame;

  public final CircularWidget secondaryGauge;

  public final TextView footerText;

  /**
   * A primitive, so it starts as false.
   */
  protected boolean mSelected;

  protected Product mProduct;

  protected ProductCallback mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding; the views are stored in the order the subclass
   * passes them, and both gauges share a type, so swapping them still compiles.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView valueText, TextView labelText, CircularWidget gauge,
      FrameLayout frame, CircularWidget secondaryGauge, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
    this.labelText = labelText;
    this.gauge = gauge;
    this.frame = frame;
    this.secondaryGauge = secondaryGauge;
    this.footerText = footerText;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setProduct(Product product);

  public abstract void setViewModel(ProductCallback viewModel);
}

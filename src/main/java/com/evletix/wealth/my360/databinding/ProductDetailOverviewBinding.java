/*
 * Declares the data-binding base for a product detail overview: a card view and a growth graph
 * widget, plus a protected overview variable. Subclasses implement setOverview to receive that
 * value, and the field starts as null.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.investmentdetail.widget.GrowthGraphWidget;
import com.evletix.wealth.my360.model.ProductDetailOverview;

public abstract class ProductDetailOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final GrowthGraphWidget growthGraph;

  protected ProductDetailOverview overview;

  protected ProductDetailOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, GrowthGraphWidget growthGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.growthGraph = growthGraph;
  }

  public abstract void setOverview(@Nullable ProductDetailOverview overview);
}

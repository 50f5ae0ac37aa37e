package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

/**
 * Abstract base for the asset allocation overview card binding. It exposes the card, the overview
 * widget and the title, and overview holds the value passed to setOverview.
 */
public abstract class AssetAllocationOverviewBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AssetAllocationOverviewWidget overviewWidget;

  @NonNull
  public final TextView titleText;

  protected AssetAllocationOverview overview;

  protected AssetAllocationOverviewBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AssetAllocationOverviewWidget overviewWidget,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.overviewWidget = overviewWidget;
    this.titleText = titleText;
  }

  public abstract void setOverview(@Nullable AssetAllocationOverview overview);
}

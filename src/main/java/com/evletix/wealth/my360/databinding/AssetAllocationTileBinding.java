/*
 * Declares the views and bindable variables of the asset-allocation tile layout and leaves their
 * binding to a concrete subclass. The constructor stores each view it receives and passes the
 * binding component, root and local field count to ViewDataBinding. The three abstract setters are
 * how callers supply the overview data, the loading state and the tile callback. Nothing in this
 * class writes the protected fields.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget;
import com.evletix.wealth.my360.dashboard.view.tiles.TileCallback;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public abstract class AssetAllocationTileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final AssetAllocationOverviewWidget allocationWidget;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final AppCompatImageView firstIcon;
  @NonNull
  public final AppCompatImageView secondIcon;
  @NonNull
  public final AppCompatImageView thirdIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final AppCompatImageView arrowIcon;
  @NonNull
  public final RelativeLayout footerLayout;
  /**
   * These three stay null, false and null here because no code in this class assigns them.
   */
  protected AssetAllocationOverview overview;
  protected boolean loading;
  protected TileCallback tileViewModel;
  /**
   * The views are assigned in parameter order, and several share a type, such as the three
   * AppCompatImageView icons. A caller that swaps two of them still compiles but binds the wrong
   * view.
   */
  protected AssetAllocationTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, RelativeLayout contentLayout,
      AssetAllocationOverviewWidget allocationWidget, CardView cardView,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      TextView titleText, TextView valueText, AppCompatImageView arrowIcon,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.allocationWidget = allocationWidget;
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.footerLayout = footerLayout;
  }
  /**
   * The parameter is nullable, so a caller may pass null to clear the overview.
   */
  public abstract void setOverview(@Nullable AssetAllocationOverview overview);
  public abstract void setLoading(boolean loading);
  public abstract void setTileViewModel(@Nullable TileCallback tileViewModel);
}

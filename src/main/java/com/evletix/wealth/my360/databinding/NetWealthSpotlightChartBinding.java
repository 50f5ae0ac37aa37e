/*
 * Exposes the views of the net wealth spotlight chart widget, together with four bindable inputs
 * that concrete subclasses apply through the abstract setters. The views are a currency Spinner, a
 * title, a LineChart inside its container and an empty-state text. Instances come from the inflate
 * overloads, which inflate R.layout.widget_net_wealth_spotlight_chart and bind it in one step.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public abstract class NetWealthSpotlightChartBinding extends ViewDataBinding {
  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final TextView emptyView;

  /**
   * Line series for the chart; its setter accepts null.
   */
  @Bindable
  protected LineData mLineData;

  @Bindable
  protected WealthPieData mChartConfig;

  /**
   * Primitive int, so it can never be null and reads 0 until setPeriod assigns it.
   */
  @Bindable
  protected int mPeriod;

  @Bindable
  protected NetWealthOverview mOverview;

  protected NetWealthSpotlightChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner currencySpinner, TextView titleView, LineChart chart, RelativeLayout chartContainer,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencySpinner = currencySpinner;
    this.titleView = titleView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.emptyView = emptyView;
  }

  public abstract void setLineData(@Nullable LineData data);

  public abstract void setChartConfig(@Nullable WealthPieData chartConfig);

  public abstract void setPeriod(int period);

  public abstract void setOverview(@Nullable NetWealthOverview overview);

  /**
   * Delegates with DataBindingUtil's default component; use the four-argument form to supply a
   * custom DataBindingComponent.
   */
  @NonNull
  public static NetWealthSpotlightChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetWealthSpotlightChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated view; with attachToRoot false that view is not
    // yet added to root.
    return ViewDataBinding.<NetWealthSpotlightChartBinding>inflateInternal(inflater, R.layout.widget_net_wealth_spotlight_chart, root, attachToRoot, component);
  }
}

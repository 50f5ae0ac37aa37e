/*
 * Declares the data-binding base for the net wealth overview widget. It holds the labels, a line
 * chart, a split pie chart and a detail layout, plus five protected binding variables set through
 * abstract setters. The inflate overloads create widget_net_wealth_overview through the library's
 * inflateInternal and cast the result; the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.chart.SplitChart;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

public abstract class NetWealthOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView gainLabel;

  @NonNull
  public final TextView lastUpdatedLabel;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SplitChart pieChart;

  @NonNull
  public final RelativeLayout overviewDetailLayout;

  /**
   * These are the protected slots for the five binding variables. The primitives mLoading and
   * mTimeRange start at false and 0, and the others start at null.
   */
  protected LineData mChartData;

  protected WealthPieData mChartSettings;

  protected boolean mLoading;

  protected NetWealthOverview mOverview;

  protected int mTimeRange;

  /**
   * textView9 comes last in the constructor but sits beside endLabel in the fields. Callers must
   * follow the parameter order.
   */
  protected NetWealthOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalLabel, TextView gainLabel, TextView lastUpdatedLabel, TextView startLabel,
      TextView endLabel, LineChart lineChart, SplitChart pieChart,
      RelativeLayout overviewDetailLayout, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalLabel = totalLabel;
    this.gainLabel = gainLabel;
    this.lastUpdatedLabel = lastUpdatedLabel;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.textView9 = textView9;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.overviewDetailLayout = overviewDetailLayout;
  }

  public abstract void setChartData(@Nullable LineData chartData);

  public abstract void setChartSettings(@Nullable WealthPieData chartSettings);

  /**
   * Takes a primitive, so a caller holding a Boolean must unbox it, and a null Boolean fails
   * before reaching this setter.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setOverview(@Nullable NetWealthOverview overview);

  public abstract void setTimeRange(int timeRange);

  @NonNull
  public static NetWealthOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetWealthOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on widget_net_wealth_overview being bound by a subclass of this class; any
    // other binding type fails with ClassCastException.
    return ((NetWealthOverviewBinding)inflateInternal(inflater, LayoutIds.widget_net_wealth_overview, root, attachToRoot, component));
  }
}

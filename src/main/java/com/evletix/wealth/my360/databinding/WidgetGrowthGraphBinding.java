/*
 * Abstract data-binding base for the growth graph widget. Its views, including an MPAndroidChart
 * LineChart and a period Spinner, are kept as public final fields, and subtitle, period and amount
 * are stored for the three abstract setters that a subclass implements. The static inflate methods
 * inflate the widget_growth_graph layout through ViewDataBinding.inflateInternal, which returns
 * the binding the data-binding runtime creates for it. The three-argument form passes the default
 * component from DataBindingUtil.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.LayoutIds;

public abstract class WidgetGrowthGraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView legendTitle;

  @NonNull
  public final TextView legendSubtitle;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView changeText;

  /**
   * mSubtitle, mPeriod and mAmount are protected fields that only subclasses and this package set.
   */
  protected String mSubtitle;

  protected String mPeriod;

  /**
   * An AmountCurrency from the gateway models package. It can be null, since setAmount accepts
   * null.
   */
  protected AmountCurrency mAmount;

  protected WidgetGrowthGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RelativeLayout container, TextView legendTitle,
      TextView legendSubtitle, TextView centerText, LineChart chart, Spinner periodSpinner,
      TextView totalText, TextView footnoteText, TextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.legendTitle = legendTitle;
    this.legendSubtitle = legendSubtitle;
    this.centerText = centerText;
    this.chart = chart;
    this.periodSpinner = periodSpinner;
    this.totalText = totalText;
    this.footnoteText = footnoteText;
    this.changeText = changeText;
  }

  @NonNull
  public static WidgetGrowthGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when no default component has been set, and the
    // four-argument form accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetGrowthGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the layout, and root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<WidgetGrowthGraphBinding>inflateInternal(inflater, LayoutIds.widget_growth_graph, root, attachToRoot, component);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPeriod(@Nullable String period);

  public abstract void setAmount(@Nullable AmountCurrency amount);
}

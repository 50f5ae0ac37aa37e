/*
 * Declares the views of the asset allocation overview widget together with an
 * AssetAllocationOverview value field. The views are a split chart in its container, a recycler,
 * two icons and several text views. A concrete data binding subclass supplies the located views,
 * and callers get that subclass through the two inflate methods for the widget's layout resource.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.chart.SplitChart;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public abstract class WidgetAssetAllocationOverviewBinding extends ViewDataBinding {
    @NonNull
    public final SplitChart chart;

    @NonNull
    public final FrameLayout chartContainer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    protected AssetAllocationOverview assetAllocationOverview;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in exactly this sequence: chart, chart container, recycler, content layout, icon, title,
     * subtitle, value, second icon, then the three labels.
     */
    protected WidgetAssetAllocationOverviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SplitChart chart, FrameLayout chartContainer,
            RecyclerView recycler, RelativeLayout contentLayout, ImageView icon,
            TextView titleText, TextView subtitleText, TextView valueText, ImageView secondIcon,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @NonNull
    public static WidgetAssetAllocationOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAssetAllocationOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout resource; the cast relies
        // on that binding extending this class.
        return (WidgetAssetAllocationOverviewBinding) inflateInternal(inflater, LayoutIds.widget_asset_allocation_overview, parent, attachToParent, component);
    }
}

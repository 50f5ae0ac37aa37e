/*
 * Binds the net-wealth chart card: five variables (pie chart settings, an int time range, a
 * loading flag, line chart data and the overview) each set one dirty bit, and invalidateAll sets a
 * sixth. executeBindings snapshots the flags, derives the visibilities and the formatted total,
 * then updates only the views whose own bit or the full-rebind bit is set. The private constructor
 * hands the mapped views to the base binding and clears their binding tags.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.chart.SplitChart;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.model.Overview;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

public class NetWealthChartBinding extends NetWealthOverviewBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    // view fields
    @NonNull
    private final RelativeLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // These views are found by id in slots 5 to 9; slots 1 to 4 are filled from binding tags,
        // which the constructor clears afterwards.
        viewIds.put(ViewIds.split_chart_container, 5);
        viewIds.put(ViewIds.assets_label, 6);
        viewIds.put(ViewIds.assets_value, 7);
        viewIds.put(ViewIds.liabilities_label, 8);
        viewIds.put(ViewIds.liabilities_label_value, 9);
    }

    // Getters / setters

    @Override
    public void setChartSettings(@Nullable WealthPieData chartSettings) {
        this.mChartSettings = chartSettings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.chartSettings);
        super.requestRebind();
    }

    @Override
    public void setTimeRange(int timeRange) {
        this.mTimeRange = timeRange;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.timeRange);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setChartData(@Nullable LineData chartData) {
        this.mChartData = chartData;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.chartData);
        super.requestRebind();
    }

    @Override
    public void setOverview(@Nullable NetWealthOverview overview) {
        this.mOverview = overview;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // Notifies under netWealthOverview, the same id that setVariable matches for this
        // variable.
        notifyPropertyChanged(BR.netWealthOverview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flag bits are 1 chart settings, 2 time range, 4 loading, 8 chart data, 16 overview and
        // 32 full rebind; each mask below is one variable's bit plus 32.
        long dirtyFlags;
        WealthPieData chartSettings;
        int timeRange;
        boolean loading;
        LineData chartData;
        Overview overview;
        int visibility;
        // Starts at 0, which equals View.VISIBLE, so the views stay visible unless loading is
        // true.
        int emptyLabelVisibility = 0;
        String totalValueText;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        chartSettings = this.mChartSettings;
        timeRange = this.mTimeRange;
        loading = this.mLoading;
        chartData = this.mChartData;
        overview = this.mOverview;
        {
            // Mask 33 means the chart settings changed or a full rebind is due.
            if ((dirtyFlags & 33L) != 0) {
                boolean isNull = chartSettings == null;
                if ((dirtyFlags & 33L) != 0) {
                    if (isNull) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // A null WealthPieData hides the pie chart with INVISIBLE, which keeps its space
                // in the layout; a non-null one shows it.
                visibility = isNull ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Not applied, because the pie chart update below uses the same mask.
                visibility = 0;
            }
            if ((dirtyFlags & 36L) != 0) {
                if ((dirtyFlags & 36L) != 0) {
                    if (loading) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // Example: setLoading(true) sets bit 4, mask 36 matches and the three views below
                // become GONE; setLoading(false) leaves 0 and shows them again.
                if (loading) {
                    emptyLabelVisibility = View.GONE;
                }
            }
        }
        // Mask 48 means the overview or a full rebind; a null overview passes null to
        // AmountFormatter.format, otherwise its total value is formatted.
        totalValueText = (dirtyFlags & 48L) != 0
                ? AmountFormatter.format(overview != null ? overview.getTotalValue() : null) : null;
        if ((dirtyFlags & 48L) != 0) {
            TextViewBindingAdapter.setText(this.lastUpdatedLabel, totalValueText);
        }
        {
            if ((dirtyFlags & 34L) != 0) {
                this.lastUpdatedLabel.setTextColor(timeRange);
            }
            if ((dirtyFlags & 36L) != 0) {
                this.lastUpdatedLabel.setVisibility(emptyLabelVisibility);
                this.lineChart.setVisibility(emptyLabelVisibility);
                this.textView9.setVisibility(emptyLabelVisibility);
            }
            // Mask 40 means chart data or a full rebind; null data is passed through to the line
            // chart unchanged.
            if ((dirtyFlags & 40L) != 0) {
                this.lineChart.setData(chartData);
            }
            // Visibility and data are set in the same pass, so null settings are hidden in the
            // same pass that passes them to the chart.
            if ((dirtyFlags & 33L) != 0) {
                this.pieChart.setVisibility(visibility);
                this.pieChart.setData(chartSettings);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean useDataBinding = false;
        if (BR.chartSettings == variableId) {
            setChartSettings((WealthPieData) variable);
            useDataBinding = true;
        } else if (BR.timeRange == variableId) {
            // The Integer is unboxed into the int parameter of setTimeRange.
            setTimeRange((Integer) variable);
            useDataBinding = true;
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
            useDataBinding = true;
        } else if (BR.chartData == variableId) {
            setChartData((LineData) variable);
            useDataBinding = true;
        } else if (BR.netWealthOverview == variableId) {
            setOverview((NetWealthOverview) variable);
            useDataBinding = true;
        }
        return useDataBinding;
    }

    private NetWealthChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] data) {
        super(bindingComponent, root, 0, (TextView) data[6], (TextView) data[7], (TextView) data[2], (TextView) data[8], (TextView) data[9], (LineChart) data[4], (SplitChart) data[3], (RelativeLayout) data[5], (TextView) data[1]);

        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        lastUpdatedLabel.setTag(null);
        lineChart.setTag(null);
        rootLayout = (RelativeLayout) data[0];
        rootLayout.setTag(null);
        pieChart.setTag(null);
        textView9.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public NetWealthChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tagged views at 1 to 4 and the id-mapped views at 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
}

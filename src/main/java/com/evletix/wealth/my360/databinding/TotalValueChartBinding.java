/*
 * Binds a line chart with a total-value title and a currency spinner, showing chart data and a
 * formatted total taken from an overview. The lineData and overview setters each mark a dirty bit
 * (0x1 and 0x8), notify observers and request a rebind; invalidateAll marks 0x10. executeBindings
 * updates the chart only when 0x1 or 0x10 is set, and the title text only when 0x8 or 0x10 is set,
 * so one setter does not redo the other's work. chartConfig and period are stored but not read
 * during binding.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TotalValueChartBinding extends NetWealthSpotlightChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are found by id. mapBindings fills a five-slot array whose slots 0 to 2
        // come from views the layout tags for binding.
        viewIds.put(com.evletix.wealth.my360.ViewIds.total_value, 3);
        viewIds.put(com.evletix.wealth.my360.ViewIds.currency_spinner, 4);
    }

    private long dirtyFlags = -1L;

    public TotalValueChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TotalValueChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the views that receive expressions, then attaches this
        // binding to the root.
        this.titleView.setTag(null);
        this.chart.setTag(null);
        this.chartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evletix.wealth.my360.BR.lineData == variableId) {
            // A value of the wrong type for any of these variables fails its cast with
            // ClassCastException.
            setLineData((com.github.mikephil.charting.data.LineData) variable);
        }
        else if (com.evletix.wealth.my360.BR.chartConfig == variableId) {
            setChartConfig((com.evletix.wealth.my360.chart.WealthPieData) variable);
        }
        else if (com.evletix.wealth.my360.BR.period == variableId) {
            // A null period is unboxed to call setPeriod(int) and throws NullPointerException.
            setPeriod((java.lang.Integer) variable);
        }
        else if (com.evletix.wealth.my360.BR.overview == variableId) {
            setOverview((com.evletix.wealth.my360.model.netwealth.NetWealthOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineData(@Nullable com.github.mikephil.charting.data.LineData LineData) {
        this.mLineData = LineData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.lineData);
        super.requestRebind();
    }
    @Override
    public void setChartConfig(@Nullable com.evletix.wealth.my360.chart.WealthPieData ChartConfig) {
        // Stores the value only; no dirty bit, notification or rebind follows.
        this.mChartConfig = ChartConfig;
    }
    @Override
    public void setPeriod(int Period) {
        // Like chartConfig, this value is only stored and is never read by executeBindings.
        this.mPeriod = Period;
    }
    @Override
    public void setOverview(@Nullable com.evletix.wealth.my360.model.netwealth.NetWealthOverview Overview) {
        this.mOverview = Overview;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.overview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.github.mikephil.charting.data.LineData lineData = this.mLineData;
        com.evletix.customerplatform.gateway.models.AmountCurrency overviewTotalValue = null;
        java.lang.String overviewTotalValueText = null;
        com.evletix.wealth.my360.model.Overview overview = this.mOverview;
        boolean lineDataNull = false;
        // 0 is View.VISIBLE, and it is kept unless the line data is null.
        int chartVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                lineDataNull = (lineData) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(lineDataNull) {
                        // Branch bits go on the local copy only and record which visibility case
                        // was chosen.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the chart stays in the layout but is hidden while there is no line data
                if (lineDataNull) {
                        // Example: setLineData(null) sets 0x1, lineDataNull becomes true and the
                        // chart turns INVISIBLE. Any non-null data leaves 0 (VISIBLE).
                        chartVisibility = android.view.View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null overview leaves the total null, and that null is still passed to the
                // formatter.
                if (overview != null) {
                    overviewTotalValue = overview.getTotalValue();
                }

            overviewTotalValueText = com.evletix.wealth.my360.util.formatter.AmountFormatter.format(overviewTotalValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Data and visibility are set together, so a cleared dataset is hidden in the same
            // pass.
            this.chart.setData(lineData);
            this.chart.setVisibility(chartVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter skips the update when the new text equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, overviewTotalValueText);
        }
    }
}

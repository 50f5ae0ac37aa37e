/*
 * Shows a net wealth overview as a line chart of historical values and an
 * assets-versus-liabilities pie chart, both fed through a data-binding layout. Construction
 * inflates the binding, loads resource colors and sizes, lets XML attributes override them, and
 * configures the line chart's axes once; the widget then stays invisible. setDomiciled swaps the
 * accent color, fill and marker layout for a tab. setOverview makes the widget visible, binds the
 * model and renders both charts with whatever styling fields are current, so the order of those
 * two calls decides the look.
 */
package com.evletix.wealth.my360.netwealth.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.chart.WealthPieEntry;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.chart.StyledPieDataSet;
import com.evletix.wealth.my360.databinding.NetWealthOverviewBinding;
import com.evletix.wealth.my360.DrawableIds;
import com.evletix.wealth.my360.DimensionRes;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.Styleable;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.NetWealthOverviewView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NetWealthOverviewWidget extends RelativeLayout implements NetWealthOverviewView {

    private int primaryColor;
    private int gridColor;
    private int labelColor;

    private NetWealthOverviewBinding binding;

    private int liabilityColor;

    private int assetColor;
    private Drawable fillDrawable;

    private int lineWidth;
    private float textSize;
    private int textColor;
    /**
     * Default marker layout; readAttributes and setDomiciled may replace it before the next
     * render.
     */
    private int markerLayoutId = LayoutIds.marker_view_combined;

    private final Typeface regularTypeface = Typeface.create("Roboto", Typeface.NORMAL);
    private final Typeface boldTypeface = Typeface.create("Roboto", Typeface.BOLD);

    /**
     * Read from XML in readAttributes before setupLineChart applies it; defaults to true.
     */
    private boolean touchEnabled = true;

    public NetWealthOverviewWidget(Context context) {
        super(context);
        // Every constructor funnels into initView; this one passes null attributes, so the XML
        // overrides are skipped.
        initView(context, null, 0);
    }

    public NetWealthOverviewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public NetWealthOverviewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void renderLineChart(List historicalData) {
        // With no history, the line chart keeps whatever was bound before; the pie chart is
        // rendered independently.
        if (historicalData == null || historicalData.size() == 0) {
            return;
        }
        LineData lineData = createLineData(historicalData);
        styleLineDataSet(lineData);
        binding.setChartData(lineData);
        binding.lineChart.invalidate(); //redraw
        // A new marker is attached on every render, so it picks up the current markerLayoutId and
        // primaryColor.
        attachMarkerView();
        // Flushes the binding now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    private void renderPieChart(AmountCurrency assets, AmountCurrency liabilities) {
        // Both totals are needed; if either is null, the pie and the amount labels are left as
        // they were.
        if (assets == null || liabilities == null) {
            return;
        }
        StyledPieDataSet styledPieDataSet = createPieDataSet(assets, liabilities);
        stylePieDataSet(styledPieDataSet);
        WealthPieData wealthPieData = new WealthPieData(styledPieDataSet);
        // The value formatter uses the assets' currency.
        stylePieData(wealthPieData, assets.getCurrency());
        binding.setChartSettings(wealthPieData);
    }

    private void applyChartDefaults(LineChart chart) {
        final Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setDescription(null);
        // Y values animate in over 1500 ms with a circular ease-out.
        chart.animateY(1500, Easing.EaseOutCirc);
        chart.setExtraBottomOffset(4f);
        chart.setDrawMarkers(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
    }

    private void setupLineChart(LineChart lineChart) {
        lineChart.setTouchEnabled(touchEnabled);

        applyChartDefaults(lineChart);
        setupAxes(lineChart);
        setupXAxis(lineChart);
    }

    private void setupXAxis(LineChart lineChart) {
        final XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new com.evletix.wealth.my360.util.formatter.DateAxisFormatter(DateUtil.SBGDateFormat.DAY_MON));
        xAxis.setDrawAxisLine(false);
        // Passing true forces exactly five evenly spaced labels rather than letting the library
        // pick rounded positions.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(1e8f);
        // Keeps the first and last date labels inside the chart bounds.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(textSize);
        xAxis.setTypeface(regularTypeface);
        xAxis.setTextColor(textColor);
    }

    private void setupAxes(LineChart lineChart) {
        hideRightAxis(lineChart);
        setupLeftAxis(lineChart);
    }

    private LineData createLineData(List historicalData) {
        // historicalData is a raw List whose elements must be chart Entry objects; the marker and
        // axis formatters read x as a date and y as an amount.
        LineDataSet lineDataSet = new LineDataSet(historicalData, getContext().getString(StringIds.net_wealth));
        return new LineData(lineDataSet);
    }


    private void setupLeftAxis(LineChart lineChart) {
        final YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setValueFormatter(new com.evletix.wealth.my360.util.formatter.AmountAxisFormatter());
        leftAxis.setDrawAxisLine(true);
        // Unlike on the x axis, five is only a target here, not a forced count.
        leftAxis.setLabelCount(5);
        leftAxis.setXOffset(5);
        leftAxis.setTextSize(textSize);
        leftAxis.setTypeface(regularTypeface);
        leftAxis.setGridColor(gridColor);
        leftAxis.setTextColor(textColor);
    }

    private void styleLineDataSet(LineData lineData) {
        // createLineData always adds exactly one set, so this only guards a LineData built some
        // other way.
        if (lineData.getDataSetCount() == 0) {
            return;
        }
        LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
        lineDataSet.setLineWidth(lineWidth);
        lineDataSet.setColor(primaryColor);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighlightLineWidth(2);
        // This turns both highlight lines off, and the next line turns the vertical one back on,
        // leaving only a vertical highlight.
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighLightColor(new com.evletix.wealth.my360.util.ColorAlphaHelper().toAlphaColor(primaryColor));

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(fillDrawable);
        // Fills down to the left axis minimum instead of to the library's default fill line.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> getFillStartY(dataSet, dataProvider));
    }

    /**
     * Passed as the pie data set's line width in stylePieDataSet.
     */
    private int pieSliceSpacing = 8;

    private void stylePieData(WealthPieData wealthPieData, String currency) {

        // Values get text size 0, while labels use the shared text size.
        wealthPieData.setValueTextSize(0);
        wealthPieData.setLabelTextSize(textSize);
        wealthPieData.setValueTypeface(boldTypeface);
        wealthPieData.setValueFormatter(new com.evletix.wealth.my360.util.formatter.CurrencyValueFormatter(currency));
    }

    private void stylePieDataSet(StyledPieDataSet styledPieDataSet) {

        styledPieDataSet.setLabelColor(labelColor);
        styledPieDataSet.setLineWidth(pieSliceSpacing);
        styledPieDataSet.setLabelTypeface(regularTypeface);
        styledPieDataSet.setValueTextColor(labelColor);

        // Color order must match entry order in createPieDataSet: index 0 is assets, index 1 is
        // liabilities.
        List<Integer> assetsAndLiabilities = new ArrayList<>();
        assetsAndLiabilities.add(assetColor);
        assetsAndLiabilities.add(liabilityColor);
        styledPieDataSet.setColors(assetsAndLiabilities);
    }

    private StyledPieDataSet createPieDataSet(AmountCurrency assets, AmountCurrency liabilities) {

        List assetsAndLiabilitiesData = new ArrayList();
        //noinspection unchecked
        assetsAndLiabilitiesData.add(new WealthPieEntry(assets.getAmount(), "", ""));
        //noinspection unchecked
        assetsAndLiabilitiesData.add(new WealthPieEntry(liabilities.getAmount(), "", ""));

        // Side effect: this also fills the text labels, formatted in the default currency rather
        // than the assets' currency used by the pie formatter.
        setAmountLabels(assets.getAmount(), liabilities.getAmount());

        return new StyledPieDataSet(assetsAndLiabilitiesData, "");
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = NetWealthOverviewBinding.inflate(inflater, this, true);

        // Colors load before attributes so XML values can override them, and both come before
        // setupLineChart, which reads touchEnabled, textSize, textColor and gridColor.
        loadColors(context);
        readAttributes(attrs, defStyle);

        setupLineChart(binding.lineChart);

        // Stays hidden until setOverview receives a non-null overview.
        setVisibility(INVISIBLE);
    }

    private float getFillStartY(ILineDataSet set, LineDataProvider dataProvider) {
        // Both parameters are ignored; the result depends only on the current left axis.
        return binding.lineChart.getAxisLeft().getAxisMinimum();
    }

    private void loadColors(Context context) {
        primaryColor = ContextCompat.getColor(context, Colors.white_label_primary_color);
        gridColor = ContextCompat.getColor(context, Colors.white_label_white_color);
        labelColor = ContextCompat.getColor(context, Colors.white_label_medium_grey_color);
        textColor = ContextCompat.getColor(context, Colors.white_label_dark_grey_color);

        assetColor = ContextCompat.getColor(context, Colors.white_label_extended_01_color);
        liabilityColor = ContextCompat.getColor(context, Colors.white_label_extended_04_color);

        // Read as integer resources, so these sizes carry no density scaling.
        lineWidth = context.getResources().getInteger(DimensionRes.line_graph_line_width);
        textSize = context.getResources().getInteger(DimensionRes.graph_text_size);
        fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_primary);
    }

    private void hideRightAxis(LineChart lineChart) {
        lineChart.getAxisRight().setEnabled(false);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // Values come from attrs first, then defStyle; the defaults passed below keep what
            // loadColors loaded.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.NetWealthOverviewWidget, defStyle, 0);

            primaryColor = typedArray.getColor(Styleable.NetWealthOverviewWidget_primary_colour, primaryColor);

            markerLayoutId = typedArray.getResourceId(Styleable.NetWealthOverviewWidget_line_graph_marker_view_layout, markerLayoutId);
            // The fill is replaced only when the attribute is present, so the loaded fill survives
            // otherwise.
            if (typedArray.hasValue(Styleable.NetWealthOverviewWidget_line_graph_fill_drawable)) {
                fillDrawable = TypedArrayDrawables.resolveDrawable(typedArray, getContext(), Styleable.NetWealthOverviewWidget_line_graph_fill_drawable);
            }

            touchEnabled = typedArray.getBoolean(Styleable.NetWealthOverviewWidget_enable_touch, true);

            // A TypedArray must be recycled after reading.
            typedArray.recycle();
        }
    }

    private void attachMarkerView() {
        CurrencyMarkerView marker = new CurrencyMarkerView(getContext(), markerLayoutId, binding.lineChart);
        marker.setPaintColor(primaryColor);
        binding.lineChart.setMarker(marker);
    }

    private void setAmountLabels(BigDecimal assets, BigDecimal liabilities) {
        // totalLabel and gainLabel carry the assets title and amount; startLabel and endLabel
        // carry the liabilities title and amount.
        binding.totalLabel.setText(StringIds.assets);
        binding.startLabel.setText(StringIds.liabilities);
        binding.gainLabel.setText(CurrencyFormatter.formatCurrency(new AmountCurrency(assets, UtilProviderFactory.createUtil().getDefaultCurrency())));
        binding.endLabel.setText(CurrencyFormatter.formatCurrency(new AmountCurrency(liabilities, UtilProviderFactory.createUtil().getDefaultCurrency())));
    }

    public void setLoading(boolean loading) {
        // Only forwards the flag to the binding.
        if (loading) {
            binding.setLoading(true);
        } else {
            binding.setLoading(false);
        }
    }

    @Override
    public void setDomiciled(int tab) {
        // Tab 0 restores the primary color and fill that loadColors sets; tabs 1 and 2 swap in
        // onshore and offshore resources; any other value changes nothing. Only the fields change,
        // and the chart picks them up at the next setOverview, so call this first.
        switch (tab) {
            case 0:
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_primary);
                markerLayoutId = LayoutIds.marker_view_combined;
                primaryColor = ContextCompat.getColor(getContext(), Colors.white_label_primary_color);
                break;
            case 1:
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_onshore);
                markerLayoutId = LayoutIds.marker_view_onshore;
                primaryColor = ContextCompat.getColor(getContext(), Colors.white_label_extended_03_color);
                break;
            case 2:
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_offshore);
                markerLayoutId = LayoutIds.marker_view_offshore;
                primaryColor = ContextCompat.getColor(getContext(), Colors.white_label_extended_05_color);
                break;
            default:
                //no op
        }
    }

    @Override
    public void setOverview(NetWealthOverview netWealthOverview) {
        // A null overview leaves the widget as it is, including invisible if nothing has been
        // shown yet.
        if (netWealthOverview == null) {
            return;
        }

        setVisibility(VISIBLE);
        // Passes primaryColor as it stands now, possibly set by setDomiciled, to the binding's
        // time range.
        binding.setTimeRange(primaryColor);
        binding.setOverview(netWealthOverview);

        // Line and pie charts render independently, and each skips itself when its data is
        // missing.
        renderLineChart(netWealthOverview.getHistoricalData());
        renderPieChart(netWealthOverview.getAssets(), netWealthOverview.getLiabilities());
    }
}

/*
 * Shows a net wealth summary as a custom layout: a line chart of historical values and a pie of
 * assets against liabilities. Both are fed through a data-binding object inflated into this view.
 * Construction loads default colours and drawables, lets XML attributes override them, configures
 * the line chart once and hides the view. setOverview reveals the view and pushes the overview
 * into the binding and both charts. setDomiciled swaps the marker layout and line colour, which
 * the charts pick up only at the next setOverview, because styling reads these fields when data is
 * shown.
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.DimensionRes;
import com.evletix.wealth.my360.DrawableIds;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.Styleable;
import com.evletix.wealth.my360.chart.StyledPieDataSet;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.chart.WealthPieEntry;
import com.evletix.wealth.my360.databinding.NetWealthSpotlightChartBinding;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.NetWealthOverviewView;
import com.evletix.wealth.my360.util.ColorAlphaHelper;
import com.evletix.wealth.my360.util.formatter.AmountAxisFormatter;
import com.evletix.wealth.my360.util.formatter.CurrencyValueFormatter;
import com.evletix.wealth.my360.util.formatter.DateAxisFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetWealthSpotlightWidget extends RelativeLayout implements NetWealthOverviewView {

    private Context context;
    private float textSize;
    private int lineWidth;
    private int primaryColor;
    private int negativeColor;
    private int positiveColor;
    private int labelColor;
    private int whiteColor;
    private Drawable fillDrawable;
    private Drawable fillDrawableFaded;
    /**
     * Starts as the combined layout. It can be replaced by an XML attribute or by setDomiciled,
     * and it is read each time showMarker builds a marker.
     */
    private int markerLayoutId = LayoutIds.marker_view_combined;
    private final Typeface regularTypeface = Typeface.create("Roboto", Typeface.NORMAL);
    private final Typeface boldTypeface = Typeface.create("Roboto", Typeface.BOLD);
    /**
     * Read only in setupChart during construction, after readAttributes has had its chance to set
     * it from XML.
     */
    private boolean touchEnabled = true;

    protected NetWealthSpotlightChartBinding binding;

    public NetWealthSpotlightWidget(Context context) {
        super(context);

        init(context, null, 0);
    }

    public NetWealthSpotlightWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public NetWealthSpotlightWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    /**
     * Null or empty history returns early, leaving any line shown before in place. Otherwise one
     * data set is built and styled, then handed to the binding, and the chart is redrawn. A fresh
     * marker picks up the current markerLayoutId. executePendingBindings applies the binding
     * change at once rather than on the next frame.
     */
    private void showHistory(List<Entry> entries) {
        if (entries == null || entries.size() == 0) {
            return;
        }

        LineData lineData = createLineData(entries);
        styleLineDataSet(lineData);
        binding.setLineData(lineData);
        binding.chart.invalidate();

        showMarker();
        binding.executePendingBindings();
    }

    /**
     * Both amounts are needed. If either is null, the pie keeps whatever it showed before.
     */
    private void showAssetsLiabilities(AmountCurrency assets, AmountCurrency liabilities) {
        if (assets == null || liabilities == null) {
            return;
        }

        StyledPieDataSet dataSet = createPieDataSet(assets, liabilities);
        stylePieDataSet(dataSet);

        WealthPieData pieData = new WealthPieData(dataSet);
        // The assets' currency formats the values of both slices.
        stylePieData(pieData, assets.getCurrency());

        binding.setChartConfig(pieData);
    }

    /**
     * Legend, description, double-tap zoom and pinch zoom are turned off. Markers are enabled
     * here, but the marker view itself is attached later in showMarker.
     */
    private void configureChart(LineChart chart) {
        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setDescription(null);

        chart.animateY(1500, Easing.EaseOutCirc);

        chart.setExtraBottomOffset(4f);

        chart.setDrawMarkers(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
    }

    private void setupChart(LineChart chart) {
        // The title colour is taken from primaryColor at construction only, so a later
        // setDomiciled does not recolour it.
        binding.titleView.setTextColor(primaryColor);

        chart.setTouchEnabled(touchEnabled);
        configureChart(chart);
        configureAxes(chart);
        configureXAxis(chart);
    }

    private void configureXAxis(LineChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setValueFormatter(new DateAxisFormatter(DateUtil.SBGDateFormat.DAY_MON));

        xAxis.setDrawAxisLine(false);
        // Forcing the count gives exactly five evenly spaced date labels across the x range.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(100000000f);
        // Keeps the first and last date labels inside the chart instead of letting them overhang
        // the edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(textSize);
        xAxis.setTypeface(regularTypeface);
        xAxis.setTextColor(whiteColor);
    }

    private void configureAxes(LineChart chart) {
        hideRightAxis(chart);
        configureLeftAxis(chart);
    }

    private LineData createLineData(List<Entry> entries) {
        // Always one data set, labelled with the net wealth string, so styleLineDataSet can read
        // index 0.
        LineDataSet dataSet = new LineDataSet(entries, getContext().getString(StringIds.net_wealth));
        return new LineData(dataSet);
    }

    private void configureLeftAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setValueFormatter(new AmountAxisFormatter());
        leftAxis.setDrawAxisLine(true);
        leftAxis.setLabelCount(5);
        leftAxis.setXOffset(5f);
        leftAxis.setTextSize(textSize);
        leftAxis.setTextColor(whiteColor);
        leftAxis.setTypeface(regularTypeface);
        leftAxis.setGridColor(whiteColor);
        leftAxis.setDrawGridLines(true);
    }

    private void styleLineDataSet(LineData lineData) {
        // Guards the cast and index below against data with no sets.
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
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        // The vertical highlight line uses primaryColor run through ColorAlphaHelper, and it reads
        // the colour current at styling time.
        lineDataSet.setHighLightColor((new ColorAlphaHelper()).toAlphaColor(primaryColor));
        lineDataSet.setDrawFilled(true);
        // This is the drawable given alpha 60 of 255 in loadColors, about 24% opacity.
        lineDataSet.setFillDrawable(fillDrawableFaded);
        // The fill runs down to the left axis minimum instead of zero, so the shaded area reaches
        // the bottom of the plot even when every value is far above zero.
        lineDataSet.setFillFormatter(this::getFillBottom);
    }

    private void stylePieData(WealthPieData pieData, String currency) {
        pieData.setLabelInside(true);

        pieData.setValueTextSize(textSize);
        pieData.setLabelTextSize(textSize);
        pieData.setValueTypeface(boldTypeface);
        pieData.setValueFormatter(new CurrencyValueFormatter(currency));
    }

    private void stylePieDataSet(StyledPieDataSet pieDataSet) {
        pieDataSet.setLabelColor(labelColor);
        pieDataSet.setLineWidth(lineWidth);
        pieDataSet.setLabelTypeface(regularTypeface);
        pieDataSet.setValueTextColor(labelColor);

        // Colour order matches entry order in createPieDataSet: positive for assets, negative for
        // liabilities.
        List<Integer> colors = new ArrayList<>();
        colors.add(positiveColor);
        colors.add(negativeColor);
        pieDataSet.setColors(colors);
    }

    private StyledPieDataSet createPieDataSet(AmountCurrency assets, AmountCurrency liabilities) {
        List<WealthPieEntry> entries = new ArrayList<>();
        entries.add(new WealthPieEntry(assets.getAmount(), getContext().getString(StringIds.assets), ""));
        entries.add(new WealthPieEntry(liabilities.getAmount(), getContext().getString(StringIds.liabilities), ""));

        // Exactly two entries, assets first. The pie colours and values depend on this order.
        return new StyledPieDataSet(entries, getContext().getString(StringIds.assets_liabilities));
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
         // Inflates the layout and attaches it to this view as parent, so the charts live inside
         // the widget.
         binding = NetWealthSpotlightChartBinding.inflate(LayoutInflater.from(context), this, true);

        // Order matters. Colours load first so readAttributes can fall back to them as defaults.
        // Attributes are read before setupChart so touchEnabled and primaryColor from XML reach
        // the chart and title.
        loadColors(context);
        readAttributes(attrs, defStyle);
        setupChart(binding.chart);

        setVisibility(INVISIBLE); // show once we set heading and history data
    }

    private float getFillBottom(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return binding.chart.getAxisLeft().getAxisMinimum();
    }

    private void loadColors(Context context) {
        primaryColor = ContextCompat.getColor(context, Colors.white_label_white_color);
        // Primary, white and label colours all start from the same resource. Only primaryColor is
        // changed later, by attributes or setDomiciled.
        whiteColor = ContextCompat.getColor(context, Colors.white_label_white_color);
        labelColor = ContextCompat.getColor(context, Colors.white_label_white_color);
        positiveColor = ContextCompat.getColor(context, Colors.white_label_positive_color);
        negativeColor = ContextCompat.getColor(context, Colors.white_label_negative_color);
        fillDrawableFaded = ContextCompat.getDrawable(context, DrawableIds.net_wealth_graph_fill);
        fillDrawableFaded.setAlpha(60);

        lineWidth = context.getResources().getInteger(DimensionRes.line_graph_line_width);
        // Used both for axis labels and for pie value and label text.
        textSize = context.getResources().getInteger(DimensionRes.graph_text_size);

        fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_primary);
    }

    private void hideRightAxis(LineChart chart) {
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // Without attributes, as when built from code, the defaults from loadColors and the field
        // initialisers stay.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.NetWealthOverviewWidget, defStyle, 0);

            primaryColor = typedArray.getColor(Styleable.NetWealthOverviewWidget_primary_colour, primaryColor);

            markerLayoutId = typedArray.getResourceId(Styleable.NetWealthOverviewWidget_line_graph_marker_view_layout, markerLayoutId);

            // The fill drawable is replaced only when the attribute is present, so an absent
            // attribute keeps the loaded default.
            if (typedArray.hasValue(Styleable.NetWealthOverviewWidget_line_graph_fill_drawable)) {
                fillDrawable = TypedArrayDrawables.resolveDrawable(typedArray, getContext(), Styleable.NetWealthOverviewWidget_line_graph_fill_drawable);
            }

            // A missing attribute keeps touch enabled.
            touchEnabled = typedArray.getBoolean(Styleable.NetWealthOverviewWidget_enable_touch, true);

            typedArray.recycle();
        }
    }

    private void showMarker() {
        // A new marker is built on every call, so it reflects markerLayoutId and whiteColor at
        // that moment.
        CurrencyMarkerView mv = new CurrencyMarkerView(getContext(), markerLayoutId, binding.chart);
        mv.setPaintColor(whiteColor);
        binding.chart.setMarker(mv);
    }

    @Override
    public void setDomiciled(int pageSetting) {
        // 0 selects the combined set, 1 onshore and 2 offshore. Any other value leaves all three
        // fields as they were. Nothing is redrawn here, so the change shows only once setOverview
        // styles new data.
        switch (pageSetting) {
            case 0:
                markerLayoutId = LayoutIds.marker_view_combined;
                primaryColor = ContextCompat.getColor(
                        getContext(),
                        Colors.white_label_primary_color
                );
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_primary);
                break;
            case 1:
                markerLayoutId = LayoutIds.marker_view_onshore;
                primaryColor = ContextCompat.getColor(
                        getContext(),
                        Colors.white_label_extended_03_color
                );
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_onshore);
                break;
            case 2:
                markerLayoutId = LayoutIds.marker_view_offshore;
                primaryColor = ContextCompat.getColor(
                        getContext(),
                        Colors.white_label_extended_05_color
                );
                fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_offshore);
                break;
        }
    }

    @Override
    public void setOverview(NetWealthOverview overview) {
        // Null is ignored, so a widget that never receives data stays invisible.
        if (overview == null) {
            return;
        }

        setVisibility(VISIBLE);

        // The binding receives primaryColor as the period value at call time, after any
        // setDomiciled.
        binding.setPeriod(primaryColor);
        binding.setOverview(overview);

        // History is styled first, then the pie. Each one skips itself on missing data without
        // affecting the other.
        showHistory(overview.getHistoricalData());
        showAssetsLiabilities(overview.getAssets(), overview.getLiabilities());
    }
}

/*
 * Custom layout that holds a line chart, a period spinner and header, amount and last-update
 * views, and serves as the InvestmentDetailView that GrowthGraphViewModel drives. Each constructor
 * inflates the data-binding layout, loads colours and sizes, configures the chart and wires the
 * spinner to an adapter. setOverView then creates a view model whose constructor pushes all
 * content back through this widget's setters. Picking a spinner entry asks the view model for that
 * period's graph, which arrives in setGraphData to be styled and drawn with a new marker, and the
 * transaction container opens the recent-transactions screen for the current product.
 */
package com.evletix.wealth.my360.investmentdetail.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.DimensionRes;
import com.evletix.wealth.my360.DrawableIds;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.databinding.WidgetGrowthGraphBinding;
import com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsActivity;
import com.evletix.wealth.my360.investmentdetail.view.InvestmentDetailView;
import com.evletix.wealth.my360.investmentdetail.viewmodel.GrowthGraphViewModel;
import com.evletix.wealth.my360.model.ProductDetailOverview;
import com.evletix.wealth.my360.util.ColorAlphaHelper;
import com.evletix.wealth.my360.util.formatter.AmountAxisFormatter;
import com.evletix.wealth.my360.util.formatter.DateAxisFormatter;

import java.util.List;

public class GrowthGraphWidget extends RelativeLayout implements AdapterView.OnItemSelectedListener, InvestmentDetailView {
    private WidgetGrowthGraphBinding binding;
    private Drawable fillDrawable;
    private ArrayAdapter graphKeyAdapter;
    private int labelColor;
    private int lineColor;
    private int lineWidth;
    private float textSize;
    private final Typeface typeface = Typeface.create("Roboto", 0);
    private GrowthGraphViewModel viewModel;

    public GrowthGraphWidget(Context context) {
        super(context);
        init(context);
    }

    private void styleChart(LineChart lineChart) {
        lineChart.setDescription(null);
        // The values grow in vertically over 1500 ms each time this chart animates.
        lineChart.animateY(1500, Easing.EaseOutCirc);
        lineChart.setExtraBottomOffset(4.0f);
        lineChart.setDrawMarkers(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
    }

    private void hideLegend(Legend legend) {
        legend.setEnabled(false);
    }

    private void configureChart(LineChart lineChart) {
        lineChart.setTouchEnabled(true);
        styleChart(lineChart);
        configureAxes(lineChart);
        configureXAxis(lineChart);
        hideLegend(lineChart.getLegend());
    }

    private void configureXAxis(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new DateAxisFormatter(DateUtil.SBGDateFormat.DAY_MON));
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(this.textSize);
        xAxis.setTypeface(this.typeface);
        xAxis.setTextColor(this.labelColor);
        // Passing true forces exactly five evenly spaced date labels, whatever the data's range.
        xAxis.setLabelCount(5, true);
    }

    private void configureAxes(LineChart lineChart) {
        hideRightAxis(lineChart);
        configureYAxis(lineChart);
    }

    private ArrayAdapter createSpinnerAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return arrayAdapter;
    }

    private void showData(LineData lineData) {
        // Null data or data with no sets leaves the current chart untouched. Only the first data
        // set is styled, and the view model builds exactly one.
        if (lineData != null && lineData.getDataSetCount() >= 1) {
            LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            if (lineDataSet != null) {
                styleDataSet(lineDataSet, this.lineColor);
            }
            // Clearing first removes the previous period's data before the new set is attached; a
            // new marker is then created for the chart.
            this.binding.chart.clear();
            this.binding.chart.setData(lineData);
            addMarkerView();
        }
    }

    private void configureYAxis(LineChart lineChart) {
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setValueFormatter(new AmountAxisFormatter());
        axisLeft.setDrawAxisLine(false);
        axisLeft.setLabelCount(5);
        axisLeft.setXOffset(5.0f);
        axisLeft.setTextSize(this.textSize);
        axisLeft.setTypeface(this.typeface);
        axisLeft.setTextColor(this.labelColor);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout as a child of this widget.
        this.binding = WidgetGrowthGraphBinding.inflate(LayoutInflater.from(context), this, true);
        // Resources must be loaded before configureChart, because the axis setup reads textSize,
        // labelColor and the typeface.
        loadResources(context);
        configureChart(this.binding.chart);
        this.binding.executePendingBindings();
        this.graphKeyAdapter = createSpinnerAdapter();
        this.binding.periodSpinner.setAdapter(this.graphKeyAdapter);
        // Selections are forwarded to viewModel, which exists only after setOverView has been
        // given a non-null overview.
        this.binding.periodSpinner.setOnItemSelectedListener(this);
    }

    private void openRecentTransactions(View view) {
        Intent intent = new Intent(getContext(), RecentTransactionsActivity.class);
        // Opens the recent-transactions screen with the current view model's product id and title
        // as extras.
        intent.putExtra("PRODUCT_ID_PARAM_ID", this.viewModel.getProductId());
        intent.putExtra("PRODUCT_NAME_PARAM_ID", this.viewModel.getProductTitle());
        getContext().startActivity(intent);
    }

    // The area under the line is filled down to the left axis minimum
    private float getFillMinimum(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return this.binding.chart.getAxisLeft().getAxisMinimum();
    }

    private void loadResources(Context context) {
        // Line width and text size are read as integer resources; the text size is converted to
        // float for the axis setters.
        this.lineWidth = context.getResources().getInteger(DimensionRes.line_graph_line_width);
        this.textSize = (float) context.getResources().getInteger(DimensionRes.graph_text_size);
        this.labelColor = ContextCompat.getColor(context, Colors.white_label_light_grey_color);
        this.lineColor = ContextCompat.getColor(context, Colors.white_label_primary_color);
        this.fillDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.fill_linegraph_primary);
    }

    private void hideRightAxis(LineChart lineChart) {
        lineChart.getAxisRight().setEnabled(false);
    }

    private void addMarkerView() {
        this.binding.chart.setMarker(new GrowthGraphMarkerView(getContext(), LayoutIds.marker_view_product_detail, this.binding.chart));
    }

    private void styleDataSet(LineDataSet lineDataSet, int i) {
        lineDataSet.setLineWidth((float) this.lineWidth);
        lineDataSet.setColor(i);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighlightLineWidth(2.0f);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        // The highlight line uses an alpha-adjusted version of the line colour.
        lineDataSet.setHighLightColor(new ColorAlphaHelper().toAlphaColor(this.lineColor));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(this.fillDrawable);
        // The chart calls this formatter each time it draws the fill, so the fill's floor follows
        // the left axis's current minimum.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> getFillMinimum(dataSet, dataProvider));
    }

    @Override
    public void showLoading() {
        // If either view is null, nothing changes.
        if (!(this.binding.container == null || this.binding.centerText == null)) {
            // The view model calls this when the transaction count is zero or below, which hides
            // the transaction container and the last-update text.
            this.binding.container.setVisibility(View.GONE);
            this.binding.centerText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (!(this.binding.container == null || this.binding.centerText == null)) {
            this.binding.container.setVisibility(View.VISIBLE);
            this.binding.centerText.setVisibility(View.VISIBLE);
            // Each call installs a new click listener that replaces the previous one; tapping
            // opens recent transactions.
            this.binding.container.setOnClickListener(view -> openRecentTransactions(view));
        }
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes the same key list the view model built, because setGraphKeys filled
        // the adapter from it.
        this.viewModel.selectGraph(i);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public void setGraphData(LineData lineData) {
        showData(lineData);
    }

    @Override
    public void setGraphKeys(List list) {
        // The adapter is emptied and refilled in list order. list must be non-null; the view model
        // only calls this with a non-null list. When there is exactly one key, that key is also
        // bound as the period text.
        this.graphKeyAdapter.clear();
        this.graphKeyAdapter.addAll(list);
        if (list.size() == 1) {
            this.binding.setPeriod((String) list.get(0));
        }
    }

    @Override
    public void setHeader(String str) {
        this.binding.setSubtitle(str);
    }

    @Override
    public void setLastUpdate(String str) {
        // A null text leaves the view showing whatever it showed before.
        if (this.binding.centerText != null) {
            this.binding.centerText.setText(str);
        }
    }

    public void setOverView(ProductDetailOverview productDetailOverview) {
        // A null overview leaves the widget with no view model, while the previously pushed
        // content stays on screen.
        this.viewModel = null;
        if (productDetailOverview != null) {
            // The view model's constructor calls this widget's setters before the assignment
            // completes, so those setters must not read viewModel.
            this.viewModel = new GrowthGraphViewModel(productDetailOverview, this);
        }
    }

    @Override
    public void setStartValue(AmountCurrency amountCurrency) {
        this.binding.setAmount(amountCurrency);
    }

    public GrowthGraphWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public GrowthGraphWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }
}

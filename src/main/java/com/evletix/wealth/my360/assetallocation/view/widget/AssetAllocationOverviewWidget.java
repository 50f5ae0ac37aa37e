/*
 * Shows holdings as a pie chart with an onshore/offshore split, and a list of asset classes, and
 * keeps slice and list selection in step. setOverview fills the list adapter and then rebuilds the
 * pie chart. The presenter holds this widget as its chart view: it turns the components into outer
 * slice values and colors and calls back into setOuterValues, setOuterColors, setInnerValues and
 * setCenterAmount. A slice tap goes through the presenter to the adapter's selected row, and a
 * list selection arriving through setSelectedTab goes the other way to highlightSlice. The chart
 * callbacks dereference pieChart, so they only work after setOverview has accepted data.
 */
package com.evletix.wealth.my360.assetallocation.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.mobile.android.components.module.ComponentColors;
import com.evletix.wealth.my360.AnimRes;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationView;
import com.evletix.wealth.my360.chart.StyledPieDataSet;
import com.evletix.wealth.my360.chart.WealthPieData;
import com.evletix.wealth.my360.chart.WealthPieEntry;
import com.evletix.wealth.my360.databinding.WidgetAssetAllocationOverviewBinding;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Widget to display a pie chart of the user's holdings by asset class, and a breakdown of each asset class in a
 * list.
 */
public class AssetAllocationOverviewWidget extends RelativeLayout
    implements AssetAllocationView, AssetAllocationChartView {

  private AssetAllocationPresenter presenter;
  private AssetClassAdapter adapter;
  private WidgetAssetAllocationOverviewBinding binding;
  /**
   * A new instance replaces this on every accepted overview, and it is null before the first one,
   * so methods that use it must not run earlier.
   */
  private AssetAllocationPieChartWidget pieChart;

  public AssetAllocationOverviewWidget(Context context) {
    super(context);
    init(context);
  }

  public AssetAllocationOverviewWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AssetAllocationOverviewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Removes any previous chart before adding a fresh one, so repeated overviews never stack charts
   * in the container. The data pushes come after addView because the presenter's callbacks write
   * straight into pieChart, and requestRedraw runs last so that the click listener lands on this
   * new chart.
   */
  private void updatePieChart(AssetAllocationOverview overview) {
    if (pieChart != null) {
      binding.chartContainer.removeView(pieChart);
    }

    pieChart = new AssetAllocationPieChartWidget(getContext());
    pieChart.setSelectionShiftEnabled(true);

    binding.chartContainer.addView(pieChart);

    updateCharts(overview);
    setColors(overview.getAssetClassComponents());
    animateChart();
    presenter.requestRedraw();
  }

  private void startFadeInAnimation() {
    Animation anim = AnimationUtils.loadAnimation(getContext(), AnimRes.fade_in);
    binding.chartContainer.startAnimation(anim);
  }

  /**
   * The chart reports a slice index, not a list position, so the presenter maps it back to keep
   * the tapped slice and the highlighted row on the same asset class.
   */
  private AssetAllocationPieChartWidget.OnSliceClickListener sliceClickListener =
      new AssetAllocationPieChartWidget.OnSliceClickListener() {

    @Override
    public void onSliceClicked(int index) {
      presenter.setSelectedIndex(index);
      // For example, with list items at 40%, 0% and 60%, tapping slice 1 selects list row 2,
      // because the zero item has no slice.
      adapter.setSelectedPosition(presenter.getSelectedPosition());
    }

    @Override
    public void onNothingSelected() {
      // Clears both the presenter's selected slice and the list highlight.
      presenter.clearSelection();
      adapter.setSelectedPosition(null);
    }
  };

  private void styleChartData(StyledPieDataSet chartData) {
    // Zero text sizes hide the label and value drawn on each slice, and the two colors apply to
    // the two entries in order, onshore then offshore.
    chartData.setLabelTextSize(0f);
    chartData.setValueTextSize(0f);
    chartData.setLineWidth(8);

    List<Integer> colors = new ArrayList<>();
    colors.add(ContextCompat.getColor(getContext(), ComponentColors.white_label_extended_03_color));
    colors.add(ContextCompat.getColor(getContext(), ComponentColors.white_label_extended_05_color));

    chartData.setColors(colors);
  }

  private StyledPieDataSet buildChartData(AssetAllocationOverview overview) {
    // Entries go in onshore first and offshore second, matching the color order in styleChartData
    // and the text labels set below.
    List<WealthPieEntry> pieEntries = new ArrayList<>();
    pieEntries.add(new WealthPieEntry(BigDecimal.valueOf(overview.getTotalOnshorePercentage()), "",""));
    pieEntries.add(new WealthPieEntry(BigDecimal.valueOf(overview.getTotalOffshorePercentage()),"", ""));

    setSplitChartLabels(overview);

    return new StyledPieDataSet(pieEntries, getContext().getString(StringIds.assets_liabilities));
  }

  private void init(Context context) {
    // The presenter is created first. The adapter takes this widget as the listener for its rows,
    // so row actions come back through setSelectedTab to the presenter.
    presenter = new AssetAllocationPresenter(this);

    LayoutInflater inflater = LayoutInflater.from(context);
    binding = WidgetAssetAllocationOverviewBinding.inflate(inflater, this, true);
    adapter = new AssetClassAdapter(this);
    binding.recycler.setAdapter(adapter);
  }

  private void updateCenterValue(AssetAllocationOverview overview) {
    setCenterValue(overview);
  }

  private void updateCharts(AssetAllocationOverview overview) {
    presenter.pushOuterValues(overview.getAssetClassComponents());
    presenter.pushInnerValues(overview);
    updateCenterValue(overview);
  }

  private void animateChart() {
    // Sweeps the outer chart in over 1500 ms with an ease-out curve.
    pieChart.getOuterPieChart().animateY(1500, Easing.EaseOutCirc);
  }

  private void setCenterValue(AssetAllocationOverview overview) {
    pieChart.setCenterValueColor(ComponentColors.white_label_light_grey_color);
    presenter.pushCenterAmount(overview);
  }

  private void setColors(List<AssetClassComponent> components) {
    presenter.pushOuterColors(components);
  }

  /**
   * Formats the values of the two labels within the split pie chart.
   *
   * @param overview asset allocation overview data
   */
  private void setSplitChartLabels(AssetAllocationOverview overview) {
    binding.firstLabel.setText(StringIds.onshore);
    // The raw float is printed, so 42.5f gives (42.5%) with no rounding or locale formatting,
    // unlike the currency value set below it.
    String onshoreLabel = "(" + String.valueOf(overview.getTotalOnshorePercentage()) + "%)";
    binding.secondLabel.setText(onshoreLabel);
    binding.thirdLabel.setText(CurrencyFormatter.formatCurrency(overview.getTotalOnshoreValue()));

    binding.titleText.setText(StringIds.offshore);
    String offshoreLabel = "(" + String.valueOf(overview.getTotalOffshorePercentage()) + "%)";
    binding.subtitleText.setText(offshoreLabel);
    binding.valueText.setText(CurrencyFormatter.formatCurrency(overview.getTotalOffshoreValue()));
  }

  @Override
  public void setSelectedTab(int position) {
    presenter.selectSlice(position);
  }

  @Override
  public void setupSliceSelection() {
    pieChart.setSelectionShiftEnabled(true);
    pieChart.setOnSliceClickListener(sliceClickListener);
  }

  @Override
  public void highlightSlice(int position, int dataSetIndex) {
    pieChart.getOuterPieChart().highlightValue(position, dataSetIndex);
  }

  @Override
  public void setCenterAmount(String amount) {
    String totalAssets = getContext().getResources().getString(StringIds.total_assets);
    // The first line holds the total-assets title and the second the amount. The spans run from
    // the title's length to the end, so only the newline and the amount are bold and doubled in
    // size; with a 12-character title and the amount 1,000, they cover characters 12 to 18.
    String finalValue = totalAssets + "\n" + amount;

    SpannableStringBuilder sb = new SpannableStringBuilder(finalValue);
    int totalLength = totalAssets.length();
    int endLength = finalValue.length();

    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    sb.setSpan(boldSpan, totalLength, endLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    sb.setSpan(new RelativeSizeSpan(2.0f), totalLength, endLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    pieChart.setCenterLabel(sb);
  }

  @Override
  public void setInnerValues(AssetAllocationOverview value) {
    // The inner split data goes to binding.chart, a view separate from pieChart, while the outer
    // values and colors go to pieChart.
    StyledPieDataSet data = buildChartData(value);
    styleChartData(data);
    WealthPieData wealthPieData = new WealthPieData(data);
    binding.chart.setData(wealthPieData);
  }

  @Override
  public void setOuterColors(ArrayList<Integer> colors) {
    pieChart.setOuterColors(colors);
  }

  @Override
  public void setOuterValues(ArrayList<Float> values) {
    pieChart.setOuterValues(values);
  }

  /**
   * Sets the overview data for the pie chart and the asset class list.
   *
   * @param overview asset allocation overview data
   */
  @Override
  public void setOverview(AssetAllocationOverview overview) {
    // A null overview or a null component list is ignored, and whatever was shown before stays on
    // screen.
    if (overview != null && overview.getAssetClassComponents() != null) {
      adapter.setItems(overview.getAssetClassComponents());
      updatePieChart(overview);
      startFadeInAnimation();
    }
  }

  /**
   * When this is false, requestRedraw skips attaching the slice click listener on the next chart
   * rebuild, and a chart already shown keeps its listener.
   */
  public void setSelectable(boolean enabled) {
    presenter.setSelectable(enabled);
  }
}

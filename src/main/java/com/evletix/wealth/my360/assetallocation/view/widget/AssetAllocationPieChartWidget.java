/*
 * Wraps one MPAndroidChart PieChart as a ring whose slices come from a list of values and an
 * optional list of colors. Every setter that affects the data, whether values, colors or the
 * selection shift, rebuilds the whole data set from the current fields. Because of this, those
 * setters can be called in any order. A tap on a slice reaches the listener as that slice's index.
 */
package com.evletix.wealth.my360.assetallocation.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer ring of the asset allocation chart: one slice per asset class, in the classes' colors, with the total in
 * its centre.
 */
public class AssetAllocationPieChartWidget extends FrameLayout {

  public interface OnSliceClickListener {
    void onSliceClicked(int index);

    void onNothingSelected();
  }

  private final PieChart outerPieChart;
  /**
   * Both lists start empty, so a rebuild that runs before any values arrive gives an empty data
   * set instead of failing.
   */
  private List<Float> values = new ArrayList<>();
  private List<Integer> colors = new ArrayList<>();
  private boolean selectionShiftEnabled;

  public AssetAllocationPieChartWidget(Context context) {
    super(context);
    outerPieChart = new PieChart(context);
    // A thin ring, so that the total in its centre fits the hole.
    outerPieChart.setHoleRadius(75f);
    addView(outerPieChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public PieChart getOuterPieChart() {
    return outerPieChart;
  }

  public void setSelectionShiftEnabled(boolean enabled) {
    selectionShiftEnabled = enabled;
    updateData();
  }

  /** Takes a color resource. */
  public void setCenterValueColor(int colorRes) {
    outerPieChart.setCenterTextColor(ContextCompat.getColor(getContext(), colorRes));
  }

  public void setCenterLabel(CharSequence label) {
    outerPieChart.setCenterText(label);
  }

  /** Takes color resources, one per slice. */
  public void setOuterColors(List<Integer> colorResources) {
    // Colors are resolved to color ints here, so the list holds colors rather than resource IDs;
    // each call replaces the old list instead of appending to it.
    colors = new ArrayList<>();
    for (Integer colorRes : colorResources) {
      colors.add(ContextCompat.getColor(getContext(), colorRes));
    }
    updateData();
  }

  public void setOuterValues(List<Float> values) {
    // The caller's list is kept by reference, so later changes to it appear at the next rebuild; a
    // null list makes updateData throw.
    this.values = values;
    updateData();
  }

  public void setOnSliceClickListener(final OnSliceClickListener listener) {
    outerPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, Highlight h) {
        // A pie highlight's x is the entry's index, so this reports the position in the values
        // list; for example, the second value gives 1.
        listener.onSliceClicked((int) h.getX());
      }

      @Override
      public void onNothingSelected() {
        listener.onNothingSelected();
      }
    });
  }

  private void updateData() {
    List<PieEntry> entries = new ArrayList<>();
    for (Float value : values) {
      entries.add(new PieEntry(value));
    }
    PieDataSet dataSet = new PieDataSet(entries, "");
    // When no colors are set, the data set keeps the library's default colors.
    if (!colors.isEmpty()) {
      dataSet.setColors(colors);
    }
    // A selected slice moves out by 8 only when the shift is enabled; 0 keeps it in place.
    dataSet.setSelectionShift(selectionShiftEnabled ? 8f : 0f);
    outerPieChart.setData(new PieData(dataSet));
  }
}

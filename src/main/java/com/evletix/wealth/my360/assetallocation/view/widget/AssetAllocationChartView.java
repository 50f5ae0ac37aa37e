/*
 * Callbacks through which the presenter draws the chart: enabling slice selection, highlighting a
 * slice, and setting the center amount, the inner split data and the outer slice values and
 * colors.
 */
package com.evletix.wealth.my360.assetallocation.view.widget;

import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

import java.util.ArrayList;

public interface AssetAllocationChartView {

  void setupSliceSelection();

  void highlightSlice(int position, int dataSetIndex);

  void setCenterAmount(String amount);

  void setInnerValues(AssetAllocationOverview value);

  void setOuterColors(ArrayList<Integer> colors);

  void setOuterValues(ArrayList<Float> values);
}

/*
 * Turns asset allocation data into chart input and keeps track of the selected slice.
 * pushOuterValues must run before pushOuterColors and before any selection. It drops zero-percent
 * components and rebuilds the map from list position to slice position that selectSlice and
 * getSelectedPosition read. pushOuterColors skips the same components, so the colors line up with
 * the slices.
 */
package com.evletix.wealth.my360.assetallocation.view.widget;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.assetallocation.AmountFormatter;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;

import java.util.ArrayList;
import java.util.List;

public class AssetAllocationPresenter {

  private AssetAllocationChartView view;
  private int selectedIndex = -1;
  /**
   * Maps list position to slice position, and list items that have no slice have no key.
   */
  private BiMap<Integer, Integer> sliceIndexMap = HashBiMap.create();
  private boolean enabled = true;

  public AssetAllocationPresenter(AssetAllocationChartView view) {
    this.view = view;
  }

  /**
   * Percentages below 1 are drawn as 1, so a 0.3% component gets a 1% slice, and larger values
   * pass through unchanged.
   */
  private float clampPercentage(AssetClassComponent component) {
    return (!(component.getCombinedPercentage() < 1f) ? component.getCombinedPercentage() : 1f);
  }

  public void requestRedraw() {
    if (enabled) {
      view.setupSliceSelection();
    }
  }

  public void pushOuterColors(List<AssetClassComponent> components) {
    ArrayList<Integer> outerColors = new ArrayList<>();

    for (AssetClassComponent component : components) {
      if (component.getCombinedPercentage() > 0) {
        outerColors.add(component.getColor());
      }
    }
    view.setOuterColors(outerColors);
  }

  public void pushCenterAmount(AssetAllocationOverview overview) {
    AmountCurrency value = overview.getTotalValue();
    String text = AmountFormatter.format(value.getCurrency(), value.getAmount());

    view.setCenterAmount(text);
  }

  public int getSelectedPosition() {
    // Finds the list position whose slice is selectedIndex by looking it up in the inverse of the
    // map.
    return sliceIndexMap.inverse().get(selectedIndex);
  }

  /**
   * Toggles the highlighted slice for the asset class at the given list position.
   *
   * @param position asset class position in the list
   */
  public void selectSlice(int position) {

    // Positions of zero-percent items have no slice, so selecting them does nothing.
    if (sliceIndexMap.containsKey(position)) {
      int leafPosition = sliceIndexMap.get(position);

      // Selecting the slice that is already highlighted clears it, and a data set index of -1
      // makes the chart remove its highlight.
      if (leafPosition == selectedIndex) {
        selectedIndex = -1;
        view.highlightSlice(0, -1);
      } else {
        selectedIndex = leafPosition;
        view.highlightSlice(leafPosition, 0);
      }
    }
  }

  public void pushInnerValues(AssetAllocationOverview innerValues) {
    ArrayList<Float> values = new ArrayList<>();
    values.add(innerValues.getTotalOnshorePercentage());
    values.add(innerValues.getTotalOffshorePercentage());

    view.setInnerValues(innerValues);
  }

  public void pushOuterValues(List<AssetClassComponent> components) {
    ArrayList<Float> floatValues = new ArrayList<>();
    sliceIndexMap.clear();

    int index = 0;
    int leafPosition = 0;

    // For percentages 40, 0 and 0.5, the values become 40 and 1, and the map becomes 0 to 0 and 2
    // to 1.
    for (AssetClassComponent component : components) {
      if (component.getCombinedPercentage() > 0) {
        floatValues.add(clampPercentage(component));
        sliceIndexMap.put(index, leafPosition);
        leafPosition += 1;
      }
      index += 1;
    }
    view.setOuterValues(floatValues);
  }

  public void clearSelection() {
    selectedIndex = -1;
  }

  public void setSelectedIndex(int index) {
    selectedIndex = index;
  }

  public void setSelectable(boolean enabled) {
    this.enabled = enabled;
  }
}

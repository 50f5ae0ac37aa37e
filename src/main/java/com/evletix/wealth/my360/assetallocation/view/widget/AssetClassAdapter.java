/*
 * Binds one row per asset class and tracks a single selected row. A selected row swaps its color
 * indicator for an expanded layout and value text. setSelectedPosition refreshes only the old and
 * new rows rather than the whole list. Each row's binding receives the listener and its own
 * position as view-model data.
 */
package com.evletix.wealth.my360.assetallocation.view.widget;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.bindable.BindableViewHolder;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationView;
import com.evletix.wealth.my360.databinding.AssetAllocationLegendItemBinding;
import com.evletix.wealth.my360.model.assetallocation.AssetClassComponent;

import java.util.ArrayList;
import java.util.List;

public class AssetClassAdapter extends RecyclerView.Adapter {

  private AssetAllocationView listener;
  private List items = new ArrayList();
  /**
   * -1 means that no row is selected.
   */
  private int selectedPosition = -1;

  public AssetClassAdapter(AssetAllocationView listener) {
    this.listener = listener;
    setHasStableIds(true);
  }

  private void bindSelection(AssetAllocationLegendItemBinding binding, boolean isSelected) {
    // A selected row shows its container and value text and hides the color indicator, and an
    // unselected row does the reverse.
    binding.rootLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    binding.colorIndicator.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    binding.valueText.setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }

  private void tintBackgrounds(int color, FrameLayout ... views) {
    for (FrameLayout view : views) {
      // The component's color is a color resource id, which is resolved here and drawn over each
      // background with SRC_OVER.
      view.getBackground().setColorFilter(ContextCompat.getColor(AppUtil.getAppContext(), color), PorterDuff.Mode.SRC_OVER);
    }
  }

  public void bindItem(BindableViewHolder holder, int position) {
    final AssetAllocationLegendItemBinding binding = (AssetAllocationLegendItemBinding) holder.getBinding();
    AssetClassComponent assetClass = (AssetClassComponent) items.get(position);
    binding.setAssetClass(assetClass);
    tintBackgrounds(assetClass.getColor(), binding.colorIndicator, binding.amountContainer);
    binding.setLegendViewModel(listener);
    binding.setPosition(position);
    // Selection is worked out again on every bind, so a recycled holder never keeps the state of
    // the row it showed before.
    bindSelection(binding, position == selectedPosition);
  }

  @Override
  public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AssetAllocationLegendItemBinding ahBinding = AssetAllocationLegendItemBinding
      .inflate(LayoutInflater.from(parent.getContext()), parent, false);

    return new BindableViewHolder(ahBinding);
  }

  public void setItems(List items) {
    // Keeps the given list itself rather than a copy, and redraws every row.
    this.items = items;
    notifyDataSetChanged();
  }

  public void setSelectedPosition(Integer selectedPosition) {
    if (selectedPosition != null) {
      // Both the previous row and the new row are rebound, so only one row shows as selected.
      int lastIndex = this.selectedPosition;
      this.selectedPosition = selectedPosition;
      notifyItemChanged(lastIndex);
      notifyItemChanged(this.selectedPosition);
    } else {
      int lastSelected = this.selectedPosition;
      this.selectedPosition = -1;
      notifyItemChanged(lastSelected);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((BindableViewHolder) holder, position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so with stable ids a row's identity follows its index rather than its
    // asset class.
    return position;
  }
}

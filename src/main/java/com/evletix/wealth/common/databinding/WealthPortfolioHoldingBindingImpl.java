/*
 * Binds a WealthPortfolioHoldingViewModel and several display options onto the holding card views.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then rewrites only the view properties
 * whose bits are set. The 0x80 bit, set by invalidateAll, is part of every mask, so a full pass
 * writes everything, including the click listeners. Inside executeBindings, extra bits above 0x80
 * record which branch each condition took, and later steps such as the title fallback and the
 * value color depend on them.
 */
package com.evletix.wealth.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.color.mappings.ColorForAmountMapper;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;
import com.evletix.wealth.common.BR;
import com.evletix.wealth.common.WealthViewIds;
import com.evletix.wealth.common.generated.callback.OnClickListener;
import com.evletix.wealth.common.portfolio.viewmodel.WealthPortfolioHoldingViewModel;
import com.evletix.wealth.common.view.ViewEvent;
import com.evletix.wealth.common.view.ViewState;
import com.evletix.wealth.common.widget.WealthMovementTextViewWidget;

import java.math.BigDecimal;

public class WealthPortfolioHoldingBindingImpl extends WealthPortfolioHoldingBinding implements OnClickListener.Listener
{
 /**
  * There are no included layouts, so mapBindings resolves only this layout's own views.
  */
 private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
 /**
  * Maps view ids to slots 12 to 21 of the bindings array; slots 0 to 11 hold the views that
  * receive bound values.
  */
 private static final SparseIntArray viewsWithIds = new SparseIntArray();
 static
 {
  viewsWithIds.put(WealthViewIds.container_layout, 12);
  viewsWithIds.put(WealthViewIds.dark_block, 13);
  viewsWithIds.put(WealthViewIds.vertical_center_line, 14);
  viewsWithIds.put(WealthViewIds.horizontal_center_line, 15);
  viewsWithIds.put(WealthViewIds.holding_change_description, 16);
  viewsWithIds.put(WealthViewIds.units_held_label, 17);
  viewsWithIds.put(WealthViewIds.bottom_left_divider_line, 18);
  viewsWithIds.put(WealthViewIds.unit_cost_label, 19);
  viewsWithIds.put(WealthViewIds.holding_value_description, 20);
  viewsWithIds.put(WealthViewIds.vertical_center_line_bottom, 21);
 }
 /**
  * Pending-change bits: 0x1 view model, 0x2 holding action, 0x4 change visibility, 0x8 selection
  * listener, 0x10 units held visibility, 0x20 unit cost visibility, 0x40 color mapper, 0x80 full
  * rebind; every read and write happens under synchronized(this).
  */
 private long mDirtyFlags;
 /**
  * These listeners are created once in the constructor, and each forwards its source id to
  * _internalCallbackOnClick. A field name's number and its id do not always match: mOldCallback3
  * carries id 2 and mOldCallback2 carries id 3.
  */
 private final View.OnClickListener mOldCallback3;
 private final View.OnClickListener mOldCallback1;
 private final View.OnClickListener mOldCallback4;
 private final View.OnClickListener mOldCallback2;

 public WealthPortfolioHoldingBindingImpl(DataBindingComponent bindingComponent, View view)
 {
  // 22 is the length of the bindings array, covering slots 0 to 21.
  this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includedLayouts, viewsWithIds));
 }

 private WealthPortfolioHoldingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
 {
  // The casts follow the base constructor's parameter order, not the slot numbers; slot 0, the
  // root, becomes holdingCard.
  super(bindingComponent, root, 0, (View) bindings[18]
   , (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (View) bindings[13], (TextView) bindings[16], (AutofitTextViewWidget) bindings[3], (WealthMovementTextViewWidget) bindings[5], (TextView) bindings[1], (AutofitTextViewWidget) bindings[11], (AutofitTextViewWidget) bindings[2], (AutofitTextViewWidget) bindings[10], (CardView) bindings[0]
   , (WealthMovementTextViewWidget) bindings[4], (AutofitTextViewWidget) bindings[7], (AutofitTextViewWidget) bindings[6], (AutofitTextViewWidget) bindings[8], (TextView) bindings[20], (View) bindings[15], (TextView) bindings[19], (AutofitTextViewWidget) bindings[17], (View) bindings[14], (View) bindings[21]
  );
  // Marks every bit dirty; invalidateAll at the end of the constructor then replaces this value
  // with 0x80.
  this.mDirtyFlags = ~((long) 0);
  // Clears the tags that mapBindings used to find the bound views in slots 0 to 11.
  this.unitsDueLayout.setTag(null);
  this.holdingChange.setTag(null);
  this.holdingMovement.setTag(null);
  this.holdingTitle.setTag(null);
  this.unitCostValue.setTag(null);
  this.holdingSector.setTag(null);
  this.movementLabel.setTag(null);
  this.holdingCard.setTag(null);
  this.holdingValueChange.setTag(null);
  this.unitsHeldValue.setTag(null);
  this.holdingValueLabel.setTag(null);
  this.unitValue.setTag(null);
  // Attaches this binding to the root view so it can be looked up from that view later.
  setRootTag(root);
  // listeners
  this.mOldCallback3 = new OnClickListener(this, 2);
  this.mOldCallback1 = new OnClickListener(this, 1);
  this.mOldCallback4 = new OnClickListener(this, 4);
  this.mOldCallback2 = new OnClickListener(this, 3);
  // Schedules the first full binding pass.
  invalidateAll();
 }

 /**
  * The base class was given an observed-field count of 0, so no field change ever leads to a
  * rebind here.
  */
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
 {
  return false;
 }

 public void setHoldingAction(ViewState holdingAction)
 {
  synchronized(this)
  {
   mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.holdingAction);
  super.requestRebind();
 }
 /**
  * Bit 0x4 drives the visibility of unitsDueLayout and the color of the sector text.
  */
 public void setChangeVisible(boolean changeVisible)
 {
  this.mChangeVisible = changeVisible;
  synchronized(this)
  {
   mDirtyFlags |= 0x4L;
  }
  notifyPropertyChanged(BR.changeVisible);
  super.requestRebind();
 }
 /**
  * Bit 0x40 belongs to the 0xc1 mask, so changing the mapper recomputes the color of
  * holdingValueChange.
  */
 public void setColorMapping(ColorForAmountMapper colorMapping)
 {
  this.colorMapping = colorMapping;
  synchronized(this)
  {
   mDirtyFlags |= 0x40L;
  }
  notifyPropertyChanged(BR.colorMapping);
  super.requestRebind();
 }
 public void setSelectionListener(ViewEvent selectionListener)
 {
  synchronized(this)
  {
   mDirtyFlags |= 0x8L;
  }
  notifyPropertyChanged(BR.selectionListener);
  super.requestRebind();
 }
 /**
  * Bit 0x10 controls the visibility of unitsHeldValue.
  */
 public void setUnitsHeldVisible(boolean unitsHeldVisible)
 {
  this.mUnitsHeldVisible = unitsHeldVisible;
  synchronized(this)
  {
   mDirtyFlags |= 0x10L;
  }
  notifyPropertyChanged(BR.unitsHeldVisible);
  super.requestRebind();
 }
 /**
  * Bit 0x20 controls the visibility of unitCostValue.
  */
 public void setUnitCostVisible(boolean unitCostVisible)
 {
  this.mUnitCostVisible = unitCostVisible;
  synchronized(this)
  {
   mDirtyFlags |= 0x20L;
  }
  notifyPropertyChanged(BR.unitCostVisible);
  super.requestRebind();
 }

 @Override
 protected void executeBindings()
 {
  // Copying and resetting the bits under the lock means a setter that runs during this pass sets
  // fresh bits and triggers another pass, rather than being lost.
  long dirtyFlags = 0;
  synchronized(this)
  {
   dirtyFlags = this.mDirtyFlags;
   this.mDirtyFlags = 0;
  }
  String formattedMarketValue = null;
  String formattedCount = null;
  String formattedCurrentValue = null;
  int changeVisibleViews4Color = 0;
  boolean changeVisible = this.mChangeVisible;
  String sector = null;
  boolean unitsHeldVisible = this.mUnitsHeldVisible;
  boolean unitCostVisible = this.mUnitCostVisible;
  String countText = null;
  WealthPortfolioHoldingViewModel viewModel = this.mViewModel;
  String isin = null;
  BigDecimal marketAmount = null;
  boolean isinIsNull = false;
  int changeVisibleViews4Visibility = 0;
  int unitsHeldVisibleViews4Visibility = 0;
  int unitCostVisibleViews4Visibility = 0;
  ColorForAmountMapper colorForAmountMapper = this.colorMapping;
  String formattedTotalValue = null;
  String name = null;
  String title = null;
  double currentValue = 0.0;
  double colorValue = 0.0;
  BigDecimal colorValueDecimal = null;
  boolean colorForAmountMapperIsNotNull = false;
  boolean currentValueIsNumber = false;
  int mappedValueColor = 0;
  int holdingValueChangeColor = 0;
  // Mask 0x81 means the view model changed or a full rebind is running. A null view model leaves
  // every text null; bit 0x800 then records a missing ISIN and 0x400 a present one.
  if ((dirtyFlags & 0x81L) != 0)
  {
   if (viewModel != null)
   {
    formattedMarketValue = viewModel.getFormattedMarketValue();
    formattedCount = viewModel.getFormattedCount();
    formattedCurrentValue = viewModel.getFormattedCurrentValue();
    sector = viewModel.getSector();
    countText = viewModel.getCountText();
    isin = viewModel.getIsin();
    marketAmount = viewModel.getMarketAmount();
    formattedTotalValue = viewModel.getFormattedTotalValue();
   }
   isinIsNull = isin == null;
   if ((dirtyFlags & 0x81L) != 0)
   {
    if (isinIsNull)
    {
     dirtyFlags |= 0x800L;
    }
    else
    {
     dirtyFlags |= 0x400L;
    }
   }
  }
  // Mask 0x84 means change visibility changed or a full rebind is running; GONE removes the
  // layout's space entirely.
  if ((dirtyFlags & 0x84L) != 0)
  {
   if ((dirtyFlags & 0x84L) != 0)
   {
    if (changeVisible)
    {
     dirtyFlags |= 0x280000L;
    }
    else
    {
     dirtyFlags |= 0x140000L;
    }
   }
   if (changeVisible)
   {
    changeVisibleViews4Visibility = View.VISIBLE;
   }
   else
   {
    changeVisibleViews4Visibility = View.GONE;
   }
   if (changeVisible)
   {
    changeVisibleViews4Color = ViewDataBinding.getColorFromResource(this.holdingSector, Colors.white_label_dark_grey_color);
   }
   else
   {
    changeVisibleViews4Color = ViewDataBinding.getColorFromResource(this.holdingSector, Colors.white_label_tertiary_color);
   }
  }
  // INVISIBLE, rather than GONE, keeps the space of the units held value.
  if ((dirtyFlags & 0x90L) != 0)
  {
   if ((dirtyFlags & 0x90L) != 0)
   {
    if (unitsHeldVisible)
    {
     dirtyFlags |= 0x8000L;
    }
    else
    {
     dirtyFlags |= 0x4000L;
    }
   }
   if (unitsHeldVisible)
   {
    unitsHeldVisibleViews4Visibility = View.VISIBLE;
   }
   else
   {
    unitsHeldVisibleViews4Visibility = View.INVISIBLE;
   }
  }
  if ((dirtyFlags & 0xa0L) != 0)
  {
   if ((dirtyFlags & 0xa0L) != 0)
   {
    if (unitCostVisible)
    {
     dirtyFlags |= 0x200L;
    }
    else
    {
     dirtyFlags |= 0x100L;
    }
   }
   if (unitCostVisible)
   {
    unitCostVisibleViews4Visibility = View.VISIBLE;
   }
   else
   {
    unitCostVisibleViews4Visibility = View.INVISIBLE;
   }
  }
  // Bits 0x20000 and 0x10000 record whether a color mapper is present.
  if ((dirtyFlags & 0xc1L) != 0)
  {
   colorForAmountMapperIsNotNull = (colorForAmountMapper) != (null);
   if ((dirtyFlags & 0xc1L) != 0)
   {
    if (colorForAmountMapperIsNotNull)
    {
     dirtyFlags |= 0x20000L;
    }
    else
    {
     dirtyFlags |= 0x10000L;
    }
   }
  }
  // Runs when a mapper is present, to read the current value and test it for NaN, or when the ISIN
  // is null, to read the name for the title.
  if ((dirtyFlags & 0x20800L) != 0)
  {
   if ((dirtyFlags & 0x20000L) != 0)
   {
    if (viewModel != null)
    {
     currentValue = viewModel.getCurrentValue();
    }
    boolean currentValueIsNaN = Double.isNaN(currentValue);
    currentValueIsNumber = !currentValueIsNaN;
   }
   if ((dirtyFlags & 0x800L) != 0)
   {
    if (viewModel != null)
    {
     name = viewModel.getName();
    }
   }
  }
  // The title falls back to the name when there is no ISIN
  if ((dirtyFlags & 0x81L) != 0)
  {
   if (isinIsNull)
   {
    title = name;
   }
   else
   {
    title = isin;
   }
  }
  // The value gets a mapped color only when a mapper exists and the current value is not NaN.
  // Otherwise currentValueIsNumber is forced to false, and bit 0x1000 selects the grey fallback.
  if ((dirtyFlags & 0xc1L) != 0)
  {
   if (!colorForAmountMapperIsNotNull)
   {
    currentValueIsNumber = false;
   }
   if ((dirtyFlags & 0xc1L) != 0)
   {
    if (currentValueIsNumber)
    {
     dirtyFlags |= 0x2000L;
    }
    else
    {
     dirtyFlags |= 0x1000L;
    }
   }
  }
  else
  {
   // Neither the view model nor the mapper changed, so no color is computed, and the color write
   // under 0xc1 below is skipped as well.
   currentValueIsNumber = false;
  }
  // The current value is read from the view model again. For example, 12.5 becomes BigDecimal 12.5
  // and the mapper picks a color using the app resources. With a null view model, currentValue
  // stays 0.0 and the mapper is given zero.
  if ((dirtyFlags & 0x2000L) != 0)
  {
   colorValue = currentValue;
   if (viewModel != null)
   {
    colorValue = viewModel.getCurrentValue();
   }
   colorValueDecimal = BigDecimal.valueOf(colorValue);
   if (colorForAmountMapperIsNotNull)
   {
    mappedValueColor = colorForAmountMapper.getColor(colorValueDecimal, getRoot().getContext().getResources());
   }
  }
  // When no mapped color is available, the light grey color resource is used.
  if ((dirtyFlags & 0xc1L) != 0)
  {
   if (currentValueIsNumber)
   {
    holdingValueChangeColor = mappedValueColor;
   }
   else
   {
    holdingValueChangeColor = ViewDataBinding.getColorFromResource(this.holdingValueChange, Colors.white_label_light_grey_color);
   }
  }
  if ((dirtyFlags & 0x84L) != 0)
  {
   this.unitsDueLayout.setVisibility(changeVisibleViews4Visibility);
   this.holdingSector.setTextColor(changeVisibleViews4Color);
  }
  if ((dirtyFlags & 0x81L) != 0)
  {
   TextViewBindingAdapter.setText(this.holdingChange, formattedMarketValue);
   this.holdingMovement.setMovementValue(marketAmount);
   TextViewBindingAdapter.setText(this.holdingTitle, title);
   TextViewBindingAdapter.setText(this.holdingSector, sector);
   TextViewBindingAdapter.setText(this.holdingValueChange, formattedCurrentValue);
   TextViewBindingAdapter.setText(this.unitsHeldValue, formattedCount);
   TextViewBindingAdapter.setText(this.holdingValueLabel, countText);
   TextViewBindingAdapter.setText(this.unitValue, formattedTotalValue);
  }
  // Listeners are attached only on a full rebind, because the listener objects never change after
  // construction.
  if ((dirtyFlags & 0x80L) != 0)
  {
   this.unitCostValue.setOnClickListener(mOldCallback4);
   this.holdingSector.setOnClickListener(mOldCallback3);
   this.movementLabel.setOnClickListener(mOldCallback2);
   this.holdingCard.setOnClickListener(mOldCallback1);
  }
  if ((dirtyFlags & 0xa0L) != 0)
  {
   this.unitCostValue.setVisibility(unitCostVisibleViews4Visibility);
  }
  if ((dirtyFlags & 0xc1L) != 0)
  {
   this.holdingValueChange.setTextColor(holdingValueChangeColor);
  }
  if ((dirtyFlags & 0x90L) != 0)
  {
   this.unitsHeldValue.setVisibility(unitsHeldVisibleViews4Visibility);
  }
 }

 /**
  * Returns true while any bit set by a setter or by invalidateAll is still waiting for
  * executeBindings.
  */
 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 /**
  * Bit 0x1 refreshes every text, the title and the value color.
  */
 public void setViewModel(WealthPortfolioHoldingViewModel viewModel)
 {
  this.mViewModel = viewModel;
  synchronized(this)
  {
   mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.viewModel);
  super.requestRebind();
 }
 /**
  * Assigns the value instead of combining it with OR, because 0x80 is already in every mask and so
  * covers all the other bits.
  */
 @Override
 public void invalidateAll() {
  synchronized(this) {
   mDirtyFlags = 0x80L;
  }
  requestRebind();
 }

 /**
  * Dispatches on the BR id and returns false for any id this layout does not declare. The Boolean
  * casts unbox their argument, so a null passed for changeVisible, unitsHeldVisible or
  * unitCostVisible throws NullPointerException.
  */
 @Override
 public boolean setVariable(int variableId, Object variable)
 {
  boolean variableSet = true;
  if (BR.viewModel == variableId)
  {
   setViewModel(((WealthPortfolioHoldingViewModel) variable));
  }
  else if (BR.holdingAction == variableId)
  {
   setHoldingAction((ViewState) variable);
  }
  else if (BR.changeVisible == variableId)
  {
   setChangeVisible((boolean) (java.lang.Boolean) variable);
  }
  else if (BR.selectionListener == variableId)
  {
   setSelectionListener((ViewEvent) variable);
  }
  else if (BR.unitsHeldVisible == variableId)
  {
   setUnitsHeldVisible((boolean) (java.lang.Boolean) variable);
  }
  else if (BR.unitCostVisible == variableId)
  {
   setUnitCostVisible((boolean) (java.lang.Boolean) variable);
  }
  else if (BR.colorMapping == variableId)
  {
   setColorMapping((ColorForAmountMapper) variable);
  } else
  {
   variableSet = false;
  }
  return variableSet;
 }

 // --- Callback Functions ---
 @Override
 public final void _internalCallbackOnClick(int sourceId, View view)
 {
  // No click expressions are bound in this layout
 }
}

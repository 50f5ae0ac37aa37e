/*
 * Holds the views of one portfolio holding card together with the variables that are bound to
 * them. The constructor receives the root card and its child views, already located in the
 * inflated layout, and stores each one in a final field. The protected fields are written by the
 * setters in WealthPortfolioHoldingBindingImpl. That subclass reads them back in executeBindings
 * to set text, colors, visibility and click listeners on the stored views.
 */
package com.evletix.wealth.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.color.mappings.ColorForAmountMapper;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;
import com.evletix.wealth.common.portfolio.viewmodel.WealthPortfolioHoldingViewModel;
import com.evletix.wealth.common.widget.WealthMovementTextViewWidget;

public abstract class WealthPortfolioHoldingBinding
  extends ViewDataBinding
{
  /**
   * Like darkBlock and the center lines, this view is only located; executeBindings in
   * WealthPortfolioHoldingBindingImpl never writes to it.
   */
  public final View bottomLeftDividerLine;
  
  public final ConstraintLayout containerLayout;
  
  /**
   * Turns the view model's current value into the text color of holdingValueChange; while it is
   * null that text uses the light grey color resource instead.
   */
  protected ColorForAmountMapper colorMapping;
  
  public final View darkBlock;
  
  public final CardView holdingCard;
  
  /**
   * Shows the view model's formatted market value.
   */
  public final AutofitTextViewWidget holdingChange;
  
  public final TextView holdingChangeDescription;
  
  /**
   * Receives the raw market amount as a BigDecimal rather than formatted text.
   */
  public final WealthMovementTextViewWidget holdingMovement;
  
  /**
   * Shows the sector, uses a dark grey color when the change row is visible and the tertiary color
   * otherwise, and carries a click listener.
   */
  public final AutofitTextViewWidget holdingSector;
  
  /**
   * Shows the ISIN, or the holding name when the ISIN is null.
   */
  public final TextView holdingTitle;
  
  /**
   * Shows the formatted current value, colored through colorMapping.
   */
  public final WealthMovementTextViewWidget holdingValueChange;
  
  public final TextView holdingValueDescription;
  
  public final AutofitTextViewWidget holdingValueLabel;
  
  public final View horizontalCenterLine;
  
  /**
   * True shows unitsDueLayout and darkens the sector text; false hides the layout with GONE, so it
   * takes no space.
   */
  protected boolean mChangeVisible;
  
  /**
   * False makes unitCostValue INVISIBLE, which keeps its space in the layout.
   */
  protected boolean mUnitCostVisible;
  
  /**
   * False makes unitsHeldValue INVISIBLE, which keeps its space in the layout.
   */
  protected boolean mUnitsHeldVisible;
  
  /**
   * Source of every text on the card; while it is null all of those texts are set to null.
   */
  protected WealthPortfolioHoldingViewModel mViewModel;
  
  public final AutofitTextViewWidget movementLabel;
  
  public final TextView unitCostLabel;
  
  public final AutofitTextViewWidget unitCostValue;
  
  public final AutofitTextViewWidget unitValue;
  
  public final ConstraintLayout unitsDueLayout;
  
  public final AutofitTextViewWidget unitsHeldLabel;
  
  public final AutofitTextViewWidget unitsHeldValue;

  public final View verticalCenterLine;
  
  public final View verticalCenterLineBottom;

  /**
   * paramInt is passed to the base class as the number of observed fields, and the subclass passes
   * 0. The parameter order differs from the field order, so check each assignment below; for
   * example, paramConstraintLayout1 is unitsDueLayout and paramConstraintLayout2 is
   * containerLayout.
   */
  protected WealthPortfolioHoldingBinding(Object paramObject, View paramView, int paramInt, View paramView1, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, View paramView2, TextView paramTextView1, AutofitTextViewWidget paramAutofitTextViewWidget1, WealthMovementTextViewWidget paramWealthMovementTextViewWidget1, TextView paramTextView2, AutofitTextViewWidget paramAutofitTextViewWidget2, AutofitTextViewWidget paramAutofitTextViewWidget3, AutofitTextViewWidget paramAutofitTextViewWidget4, CardView paramCardView, WealthMovementTextViewWidget paramWealthMovementTextViewWidget2, AutofitTextViewWidget paramAutofitTextViewWidget5, AutofitTextViewWidget paramAutofitTextViewWidget6, AutofitTextViewWidget paramAutofitTextViewWidget7, TextView paramTextView3, View paramView3, TextView paramTextView4, AutofitTextViewWidget paramAutofitTextViewWidget8, View paramView4, View paramView5)
  {
    super(paramObject, paramView, paramInt);
    this.bottomLeftDividerLine = paramView1;
    this.unitsDueLayout = paramConstraintLayout1;
    this.containerLayout = paramConstraintLayout2;
    this.darkBlock = paramView2;
    this.holdingChangeDescription = paramTextView1;
    this.holdingChange = paramAutofitTextViewWidget1;
    this.holdingMovement = paramWealthMovementTextViewWidget1;
    this.holdingTitle = paramTextView2;
    this.unitCostValue = paramAutofitTextViewWidget2;
    this.holdingSector = paramAutofitTextViewWidget3;
    this.movementLabel = paramAutofitTextViewWidget4;
    this.holdingCard = paramCardView;
    this.holdingValueChange = paramWealthMovementTextViewWidget2;
    this.unitsHeldValue = paramAutofitTextViewWidget5;
    this.holdingValueLabel = paramAutofitTextViewWidget6;
    this.unitValue = paramAutofitTextViewWidget7;
    this.holdingValueDescription = paramTextView3;
    this.horizontalCenterLine = paramView3;
    this.unitCostLabel = paramTextView4;
    this.unitsHeldLabel = paramAutofitTextViewWidget8;
    this.verticalCenterLine = paramView4;
    this.verticalCenterLineBottom = paramView5;
  }
}

/*
 * Re-exposes this module's styleable ids from R: two int[] attribute arrays, one per custom
 * widget, plus int indices into those arrays, one per attribute.
 */
package com.evletix.wealth.common;

public abstract class WealthStyleables {

    
    /**
     * Each int is an index into the matching int[] below, used with TypedArray getters after
     * obtainStyledAttributes; for example, this one indexes WealthMovementTextViewWidget.
     */
    public static int WealthMovementTextViewWidget_wealth_bracket_value = R.styleable.WealthMovementTextViewWidget_wealth_bracket_value;

    
    public static int WealthMovementTextViewWidget_wealth_num_decimals = R.styleable.WealthMovementTextViewWidget_wealth_num_decimals;

    
    public static int WealthMovementTextViewWidget_wealth_show_absolute_value = R.styleable.WealthMovementTextViewWidget_wealth_show_absolute_value;

    
    public static int WealthMovementTextViewWidget_wealth_show_movement_indicator = R.styleable.WealthMovementTextViewWidget_wealth_show_movement_indicator;

    
    public static int WealthMovementTextViewWidget_wealth_show_percentage = R.styleable.WealthMovementTextViewWidget_wealth_show_percentage;


    
    public static int WealthPortfolioHoldingItemWidget_change_description = R.styleable.WealthPortfolioHoldingItemWidget_change_description;

    
    public static int WealthPortfolioHoldingItemWidget_value_description = R.styleable.WealthPortfolioHoldingItemWidget_value_description;

    
    /**
     * Passed to obtainStyledAttributes to read the attributes whose indices are listed above.
     */
    public static int[] WealthMovementTextViewWidget = R.styleable.WealthMovementTextViewWidget;

    
    public static int[] WealthPortfolioHoldingItemWidget = R.styleable.WealthPortfolioHoldingItemWidget;

}

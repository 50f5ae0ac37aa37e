/*
 * Re-exposes four of this module's layout resource ids from R as static fields, so other code can
 * reference them through this holder rather than through R.
 */
package com.evletix.wealth.common;

public abstract class WealthLayoutIds {

    
    public static int instrument_search_item = R.layout.instrument_search_item;

    
    public static int instrument_search_item_eft_share = R.layout.instrument_search_item_eft_share;

    
    public static int wealth_empty_recycler_view = R.layout.wealth_empty_recycler_view;

    
    public static int widget_wealth_portfolio_holding_item = R.layout.widget_wealth_portfolio_holding_item;

}

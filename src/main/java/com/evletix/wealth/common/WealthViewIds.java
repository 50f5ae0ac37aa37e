/*
 * Re-exposes this module's view resource ids from R as static fields. They cover the portfolio
 * holding item views (name, code, prices, quantities, movement, buy and sell), layout guide lines
 * and dividers, trade instrument rows and their _es-suffixed twins, and the empty recycler view.
 */
package com.evletix.wealth.common;

public abstract class WealthViewIds {

    
    /**
     * Each field is copied from R.id when this class is first initialised. Being non-final, it is
     * read at run time rather than inlined into callers as a constant.
     */
    public static int bottom_left_divider_line = R.id.bottom_left_divider_line;

    
    public static int buy_sell_layout = R.id.buy_sell_layout;

    
    public static int container_layout = R.id.container_layout;

    
    public static int dark_block = R.id.dark_block;

    
    public static int empty_image = R.id.empty_image;

    
    /**
     * holding_change_description and holding_value_description are view ids. The similarly named
     * WealthStyleables entries are attribute indices, and the two kinds are not interchangeable.
     */
    public static int holding_change_description = R.id.holding_change_description;

    
    public static int holding_current_unit_price = R.id.holding_current_unit_price;

    
    public static int holding_daily_move_percentage = R.id.holding_daily_move_percentage;

    
    public static int holding_display_name = R.id.holding_display_name;

    
    public static int holding_instrument_buy_more = R.id.holding_instrument_buy_more;

    
    public static int holding_instrument_code = R.id.holding_instrument_code;

    
    public static int holding_instrument_sell = R.id.holding_instrument_sell;

    
    public static int holding_main = R.id.holding_main;

    
    public static int holding_movement = R.id.holding_movement;

    
    public static int holding_pending_quantity = R.id.holding_pending_quantity;

    
    public static int holding_total_quantity = R.id.holding_total_quantity;

    
    public static int holding_unit_cost = R.id.holding_unit_cost;

    
    public static int holding_value_description = R.id.holding_value_description;

    
    public static int horizontal_center_line = R.id.horizontal_center_line;

    
    public static int line_1 = R.id.line_1;

    
    public static int line_2 = R.id.line_2;

    
    public static int unit_cost_label = R.id.unit_cost_label;

    
    public static int units_held_label = R.id.units_held_label;

    
    public static int vertical_center_line = R.id.vertical_center_line;

    
    public static int vertical_center_line_bottom = R.id.vertical_center_line_bottom;

    
    public static int wealth_button_trade = R.id.wealth_button_trade;

    
    /**
     * Each _es-suffixed name is a separate id from its unsuffixed counterpart, so findViewById
     * with one never returns the view tagged with the other.
     */
    public static int wealth_button_trade_es = R.id.wealth_button_trade_es;

    
    /**
     * This is a view id, whereas WealthLayoutIds.wealth_empty_recycler_view is a layout id;
     * passing one where the other is expected finds nothing.
     */
    public static int wealth_recycler_empty_view = R.id.wealth_recycler_empty_view;

    
    public static int wealth_trade_icn = R.id.wealth_trade_icn;

    
    public static int wealth_trade_instrument_code = R.id.wealth_trade_instrument_code;

    
    public static int wealth_trade_instrument_code_es = R.id.wealth_trade_instrument_code_es;

    
    public static int wealth_trade_instrument_name = R.id.wealth_trade_instrument_name;

    
    public static int wealth_trade_instrument_name_es = R.id.wealth_trade_instrument_name_es;

    
    public static int wealth_trade_items = R.id.wealth_trade_items;

}

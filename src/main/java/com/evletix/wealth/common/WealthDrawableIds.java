/*
 * Re-exposes two of this module's drawable resource ids from R as static fields on a separate
 * holder class.
 */
package com.evletix.wealth.common;

public abstract class WealthDrawableIds {

    
    public static int ic_check_white_18dp = R.drawable.ic_check_white_18dp;

    
    public static int wealth_trade_round_button = R.drawable.wealth_trade_round_button;

}

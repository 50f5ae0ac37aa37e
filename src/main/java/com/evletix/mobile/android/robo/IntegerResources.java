/*
 * Exposes integer resource ids from this module's R class as static fields, so other code can
 * refer to them through this class. Each value is a resource id, not the integer itself, and is
 * resolved through Resources.getInteger.
 */
package com.evletix.mobile.android.robo;

public abstract class IntegerResources {
    public static int goal_investment_inflation_percentage = R.integer.goal_investment_inflation_percentage;
    public static int invest_initial_term = R.integer.invest_initial_term;
    public static int invest_lump_sum_bold_text_end = R.integer.invest_lump_sum_bold_text_end;
    /**
     * Start and end ids come in pairs, one pair for lump sum bold text and one for monthly bold
     * text.
     */
    public static int invest_lump_sum_bold_text_start = R.integer.invest_lump_sum_bold_text_start;
    public static int invest_max_term = R.integer.invest_max_term;
    public static int invest_monthly_bold_text_end = R.integer.invest_monthly_bold_text_end;
    public static int invest_monthly_bold_text_start = R.integer.invest_monthly_bold_text_start;
    public static int invest_monthly_contributions_max = R.integer.invest_monthly_contributions_max;
    public static int invest_monthly_contributions_min = R.integer.invest_monthly_contributions_min;
    public static int invest_monthly_contributions_step = R.integer.invest_monthly_contributions_step;
}

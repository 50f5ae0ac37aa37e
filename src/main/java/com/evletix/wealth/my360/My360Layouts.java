/*
 * Keeps the IDs of the two account overflow menu layouts in static fields.
 */
package com.evletix.wealth.my360;

public abstract class My360Layouts {
    public static int account_direct_product_overflow_menu = R.layout.account_direct_product_overflow_menu;
    public static int account_overflow_menu = R.layout.account_overflow_menu;
}

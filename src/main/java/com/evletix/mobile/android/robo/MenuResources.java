/*
 * Holds this module's R.menu ids as static fields for menu inflation.
 */
package com.evletix.mobile.android.robo;

public abstract class MenuResources {
    public static int inflation_percentage_menu = R.menu.inflation_percentage_menu;
    public static int next = R.menu.next;
}

/*
 * Keeps the search menu resource ID in a static field.
 */
package com.evletix.wealth.my360;

public abstract class My360Menus {
    public static int search_menu = R.menu.search_menu;
}

/*
 * Keeps the IDs of five menu resources, for edit, hiding products, next, save and submit, in
 * static fields.
 */
package com.evletix.wealth.my360;

public abstract class MenuRes {
    public static int edit_menu = R.menu.edit_menu;
    public static int menu_products_hide = R.menu.menu_products_hide;
    public static int next_menu = R.menu.next_menu;
    public static int save_menu = R.menu.save_menu;
    public static int submit_menu = R.menu.submit_menu;
}

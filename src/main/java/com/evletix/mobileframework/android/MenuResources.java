/*
 * Re-exposes three menu resource ids as static fields for inflating options menus.
 */
package com.evletix.mobileframework.android;

public abstract class MenuResources {
    public static int login_menu_next = R.menu.login_menu_next;
    public static int ping_save = R.menu.ping_save;
    public static int menu_sbg_selector_list = R.menu.menu_sbg_selector_list;
}

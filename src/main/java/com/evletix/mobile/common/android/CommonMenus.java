/*
 * Holds menu-related resource ids for shared code.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class CommonMenus {
    public static int done = R.menu.done;
    public static int login_next = R.menu.login_next;
    /**
     * This value comes from R.id, not R.menu, so it names an item rather than a menu to inflate.
     */
    public static int menu_home = R.id.menu_home;
}

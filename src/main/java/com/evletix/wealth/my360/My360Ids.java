/*
 * Keeps seven view and item IDs in static fields, covering the toolbar, tabs, search, sign-in
 * details and the refresh and deletion of an institution.
 */
package com.evletix.wealth.my360;

public abstract class My360Ids {
    public static int change_sign_in_details = R.id.change_sign_in_details;
    public static int delete_institution = R.id.delete_institution;
    public static int refresh_institution = R.id.refresh_institution;
    public static int search = R.id.search;
    public static int start_refresh = R.id.start_refresh;
    public static int tab_layout = R.id.tab_layout;
    public static int toolbar = R.id.toolbar;
}

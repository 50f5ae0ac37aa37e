/*
 * Keeps the submit action item ID and the submit and next group IDs in static fields.
 */
package com.evletix.wealth.my360;

public abstract class MenuItemIds {
    public static int action_submit = R.id.action_submit;
    public static int group_submit = R.id.group_submit;
    public static int group_next = R.id.group_next;
}

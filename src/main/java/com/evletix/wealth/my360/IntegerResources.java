/*
 * Keeps the dashboard column count integer resource ID in a static field.
 */
package com.evletix.wealth.my360;

public abstract class IntegerResources {
    public static int dashboard_column_count = R.integer.dashboard_column_count;
}

/*
 * Holds the integer ids that data binding uses to name this module's bound variables.
 */
package com.evletix.wealth.common;

/** Data binding variable ids of this module. */
public class BR {
    /**
     * A change reported with id zero refreshes every bound variable at once.
     */
    public static final int _all = 0;
    public static final int viewModel = 11;
    public static final int holdingAction = 12;
    public static final int changeVisible = 13;
    public static final int colorMapping = 14;
    public static final int selectionListener = 15;
    public static final int unitsHeldVisible = 16;
    public static final int unitCostVisible = 17;
}

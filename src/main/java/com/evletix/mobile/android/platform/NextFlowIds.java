/*
 * Holds one mutable static int id, next_flow, read as NextFlowIds.next_flow.
 */
package com.evletix.mobile.android.platform;

public abstract class NextFlowIds {
    public static int next_flow = 2131623952;
}

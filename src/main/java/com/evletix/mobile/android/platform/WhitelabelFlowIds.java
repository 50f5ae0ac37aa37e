/*
 * Holds one mutable static int id, read as WhitelabelFlowIds.whitelabel_link_flow.
 */
package com.evletix.mobile.android.platform;

public abstract class WhitelabelFlowIds {
    public static int whitelabel_link_flow = 2131886102;
}

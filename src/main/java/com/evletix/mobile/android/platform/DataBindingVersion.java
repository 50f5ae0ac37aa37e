/*
 * Single integer constant assigned in a static block, so readers get it at run time rather than
 * inlined.
 */
package com.evletix.mobile.android.platform;

public abstract class DataBindingVersion {
    public static final int VERSION;

    static {
        VERSION = 61;
    }
}

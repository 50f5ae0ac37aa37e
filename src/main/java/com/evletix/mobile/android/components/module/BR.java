package com.evletix.mobile.android.components.module;

/** Data binding variable ids of this module, the same numbers as {@link BindingIds}. */
public class BR {
    public static final int _all = BindingIds.ALL;
    public static final int data = BindingIds.DATA;
}

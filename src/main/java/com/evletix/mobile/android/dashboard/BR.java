package com.evletix.mobile.android.dashboard;

/** Data binding variable ids of this module, as DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 4;
}

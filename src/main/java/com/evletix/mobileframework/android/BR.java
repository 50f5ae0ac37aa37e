package com.evletix.mobileframework.android;

/** Data binding variable ids of this module, as DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;
    public static final int validations = 3;
    public static final int viewModel = 4;
}

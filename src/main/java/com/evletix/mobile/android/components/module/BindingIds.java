/*
 * Fixed integer ids for data binding variables, exposed as public constants.
 */
package com.evletix.mobile.android.components.module;

/**
 * Data binding variable ids.
 *
 */
public abstract class BindingIds {

    public static final int ALL = 0;
    public static final int DATA = 11;
    public static final int RETRY_DELEGATE = 46;
}

package com.evletix.mobileframework.android.container.view;

/**
 * Type returned by resolveLayoutRes for view type 2. It declares no members.
 */
public abstract class LayoutResource {
}

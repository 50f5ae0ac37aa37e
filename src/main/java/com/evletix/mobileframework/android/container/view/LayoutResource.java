package com.evletix.mobileframework.android.container.view;

/**
 * Type returned by resolveLayoutRes for view type 2: the layout resource id.
 */
public class LayoutResource {
    public final int layoutRes;

    public LayoutResource(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}

package com.evletix.mobile.android.components.databinding;

import android.view.View;

/** Binding adapters of the components: each shows the view when the flag is true and removes it (GONE) otherwise. */
public final class ComponentBindingAdapters {

    private ComponentBindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setBooleanValue(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setProgressVisibility(View view, boolean loading) {
        setVisible(view, loading);
    }
}

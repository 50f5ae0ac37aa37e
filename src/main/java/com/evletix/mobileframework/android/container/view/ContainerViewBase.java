package com.evletix.mobileframework.android.container.view;

public abstract class ContainerViewBase {
    /**
     * The key the module registry files this factory under.
     */
    public abstract String getFactoryKey();

    protected String getLogTag() {
        return getClass().getSimpleName();
    }
}

package com.evletix.wealth.userverification.view;

/**
 * Injects the dependencies of {@link CaptureIdActivity}.
 */
public interface CaptureIdActivityInjector {
    /**
     * Called at most once per activity, guarded by CaptureIdHiltActivity.inject().
     */
    void injectActivity(CaptureIdActivity activity);

}

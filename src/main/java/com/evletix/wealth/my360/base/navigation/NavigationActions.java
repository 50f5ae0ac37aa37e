package com.evletix.wealth.my360.base.navigation;

/**
 * Interface for navigation actions from the view.
 */
public interface NavigationActions {
    /**
     * Invoked from the view; implementations decide what cancel, retry and dismiss do.
     */
    void onCancel();

    void onRetry();

    void onDismiss();
}

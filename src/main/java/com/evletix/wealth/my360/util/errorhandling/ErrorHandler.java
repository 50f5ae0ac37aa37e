package com.evletix.wealth.my360.util.errorhandling;

/**
 * A view that shows its empty state when its data could not be loaded.
 */
public interface ErrorHandler extends ErrorCallback {

    void showEmptyState();

    @Override
    default void onError() {
        showEmptyState();
    }
}

package com.evletix.wealth.my360.util.errorhandling;

/**
 * Told only that a call failed, without the error.
 */
public interface ErrorCallback {

    void onError();
}

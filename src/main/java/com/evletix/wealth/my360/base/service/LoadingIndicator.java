package com.evletix.wealth.my360.base.service;

/** Contract for controlling a loading state. */
public interface LoadingIndicator {

    /** Sets the loading state. */
    void setLoading(boolean loading);
}

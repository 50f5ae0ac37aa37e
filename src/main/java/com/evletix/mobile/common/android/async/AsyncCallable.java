package com.evletix.mobile.common.android.async;

import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose call returns a {@link ServiceResponse}.
 */
public interface AsyncCallable extends Callable {
    /**
     * The return type narrows to ServiceResponse, and unlike Callable, call declares no checked
     * exception.
     */
    @Override
    ServiceResponse call();
}

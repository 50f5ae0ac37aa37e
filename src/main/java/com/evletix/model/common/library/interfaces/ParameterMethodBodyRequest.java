package com.evletix.model.common.library.interfaces;

/**
 * A parameter request that also sends a body.
 */
public interface ParameterMethodBodyRequest extends ParameterMethodRequest {

    Object getBody();
}

package com.evletix.wealth.my360.service.exception;

import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * A service answered with a response type other than SUCCESS; the response it sent is kept.
 */
public class ServiceResultException extends Exception {

    private final SBGResponseExtended response;

    public ServiceResultException(SBGResponseExtended response) {
        super(response == null ? null : response.getMessage());
        this.response = response;
    }

    public SBGResponseExtended getResponse() {
        return response;
    }

    /**
     * The response's message alone: rx hands this checked exception on wrapped, and the wrapper's message, which the
     * screens show, is this text.
     */
    @Override
    public String toString() {
        return String.valueOf(getMessage());
    }
}

package com.evletix.model.framework.communication.messageenvelopes;

/**
 * Outcome of a call, as sent in the x-sbg-response-type header.
 */
public enum ResponseType {
    SUCCESS,
    ERROR,
    EXCEPTION,
    INFO,
    STEPUP,
    WARNING,
    FLOW_CODE,
    OFFLINE,
    UNKNOWN_DEFAULT
}

package com.evletix.mobileframework.communication;

import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Data comes back as Object, so callers must cast it themselves.
 */
public interface MessageEnvelope {
    public String getRequestId();
    public ResponseType getResponseType();
    public Object getData();
    public String getMessage();
}

package com.evletix.wealth.my360.base.service;

import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Nothing is checked, so a null request or tag is stored and returned as given.
 */
public class RequestEnvelope {

    private final Request request;
    private final String tag;

    public RequestEnvelope(Request request, String tag) {
        // Store the request together with its tag

        this.request = request;
        this.tag = tag;
    }

    public String getTag() {
        // Return the tag for this request

        return tag;
    }

    public Request getRequest() {
        // Return the wrapped service request

        return request;
    }
}

/*
 * Wraps one service call's outcome: an SBGResponseExtended status, a typed body and a content
 * length. Each constructor ends with a status object, and builds a fresh one when none is passed.
 * The body stays null and the length stays zero unless given. Several getter and setter names
 * reach the same two fields, and isSuccessful checks status and body together.
 */
package com.evletix.model.common.library.communication;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Result of a service call: the status read from the response headers and the body, if any.
 */
public class ServiceResponse<T> {

    private SBGResponseExtended sbgResponse;
    private T body;
    /**
     * Stays 0 unless the three-argument constructor or setContentLength sets it, and is read back
     * through getExtra.
     */
    private long contentLength;

    public ServiceResponse() {
        // Gives the default instance a fresh status object, so getSbgResponse does not return null
        // right after construction.
        this(new SBGResponseExtended());
    }

    public ServiceResponse(SBGResponseExtended sbgResponse) {
        this.sbgResponse = sbgResponse;
    }

    public ServiceResponse(SBGResponseExtended sbgResponse, T body) {
        this.sbgResponse = sbgResponse;
        this.body = body;
    }

    public ServiceResponse(SBGResponseExtended sbgResponse, T body, long contentLength) {
        this(sbgResponse, body);
        this.contentLength = contentLength;
    }

    /**
     * Takes the default code and message of the given type.
     */
    public ServiceResponse(ResponseType responseType) {
        this(new SBGResponseExtended(responseType));
    }

    public SBGResponseExtended getSbgResponse() {
        return sbgResponse;
    }

    public SBGResponseExtended getResponse() {
        return sbgResponse;
    }

    public void setSbgResponse(SBGResponseExtended sbgResponse) {
        this.sbgResponse = sbgResponse;
    }

    public void setResponse(SBGResponseExtended sbgResponse) {
        this.sbgResponse = sbgResponse;
    }

    public T getData() {
        return body;
    }

    public T getBody() {
        return body;
    }

    public T getPayload() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public long getExtra() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * True for a SUCCESS response that carries a body.
     */
    public boolean isSuccessful() {
        // All three checks must pass: the status is not null, its type is SUCCESS, and the body is
        // not null. A SUCCESS response built by the one-argument constructors has no body, so it
        // gives false.
        return sbgResponse != null && sbgResponse.getResponseType() == ResponseType.SUCCESS && body != null;
    }
}

/*
 * Holds the state of one step-up exchange in a single process-wide object: the intercepted HTTP
 * response with a copy of its body, the request method, the URI, a message, a token and a
 * cancelled flag. One thread hands a ServiceResponse to another through a blocking queue, where
 * pollResponse waits for what offerResponse puts in. toClientHttpResponse wraps the stored
 * response so callers can read it again. While the exchange is cancelled, the wrapper reports a
 * 204 status and cancel flow-code headers in place of the real ones. reset wakes threads waiting
 * on the shared instance, then clears the fields and the queue before the next exchange.
 */
package com.evletix.mobileframework.security;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.security.context.StepUpContext;
import com.evletix.mobileframework.util.ExceptionUtil;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;

public class StepUpResponseCache {
    /**
     * Built eagerly and the constructor is private, so getInstance hands every caller this same
     * object.
     */
    private static final StepUpResponseCache instance = new StepUpResponseCache();
    private ClientHttpResponse response;
    private HttpMethod httpMethod;
    private byte[] responseBody;
    private BaseMessage baseMessage;
    private URI uri;
    private byte[] bodyBytes;
    /**
     * Volatile so that a cancel set on one thread is seen by the wrapper's getters running on
     * another.
     */
    private volatile boolean cancelled;
    private StepUpContext context;
    private String token;

    // Hands a step-up response over to the thread waiting in pollResponse().
    private final BlockingQueue<ServiceResponse> responseQueue = new LinkedBlockingQueue<>();

    private StepUpResponseCache(){
    }

    public static StepUpResponseCache getInstance(){
        return instance;
    }

    /**
     * The queue is unbounded by default, so this returns true unless Integer.MAX_VALUE elements
     * are already waiting.
     */
    public boolean offerResponse(ServiceResponse response) {
        return responseQueue.offer(response);
    }

    /**
     * This getter and setToken synchronize on the instance, so the token is read and written under
     * the same monitor.
     */
    public synchronized String getToken() {
        return token;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public byte[] getResponseBody() {
        return responseBody;
    }

    public ClientHttpResponse toClientHttpResponse() {
        // The returned wrapper reads the cache's fields on each call rather than a snapshot, so it
        // reports whatever was set or cleared after this method returned.
        return new ClientHttpResponse() {
            @Override
            public void close() {
                response.close();
            }

            @Override
            public InputStream getBody() {
                // Each call wraps the array that setResponse copied in a fresh stream, so the body
                // can be read any number of times.
                return new ByteArrayInputStream(bodyBytes);
            }

            @Override
            public HttpHeaders getHeaders() {
                // When cancelled, the headers are built here and the stored response is never
                // consulted: code CANCEL_OTP, an empty message and type FLOW_CODE.
                if (cancelled) {
                    HttpHeaders headers = new HttpHeaders();
                    headers.add("x-sbg-response-code", FlowCodeType.CANCEL_OTP.name());
                    headers.add("x-sbg-response-message", "");
                    headers.add("x-sbg-response-type", ResponseType.FLOW_CODE.name());
                    return headers;
                }
                return response.getHeaders();
            }

            @Override
            public int getRawStatusCode() throws IOException {
                if (cancelled) {
                    // A cancelled exchange reports 204 No Content, and the status text and
                    // HttpStatus getters below match it.
                    return HttpStatus.NO_CONTENT.value();
                }
                return response.getRawStatusCode();
            }

            @Override
            public HttpStatus getStatusCode() throws IOException {
                if (cancelled) {
                    return HttpStatus.NO_CONTENT;
                }
                return response.getStatusCode();
            }

            @Override
            public String getStatusText() throws IOException {
                if (cancelled) {
                    return HttpStatus.NO_CONTENT.getReasonPhrase();
                }
                return response.getStatusText();
            }
        };
    }

    public BaseMessage getBaseMessage() {
        return baseMessage;
    }

    public StepUpContext getContext() {
        return context;
    }

    public URI getUri() {
        return uri;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // Wakes any thread waiting on the shared instance.
    public void notifyWaiters() {
        // notifyAll needs the monitor it signals, and waiters must wait on this same static
        // instance to be woken.
        synchronized (instance) {
            instance.notifyAll();
        }
    }

    /**
     * Waiters are woken before the fields are cleared.
     */
    public void reset(){
        notifyWaiters();
        response = null;
        httpMethod = null;
        responseBody = null;
        baseMessage = null;
        uri = null;
        bodyBytes = null;
        cancelled = false;
        token = null;
        // Drain any stale response left in the queue from a previous exchange.
        responseQueue.clear();
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setResponseBody(byte[] responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponse(ClientHttpResponse response) {
        // With a null response, bodyBytes keeps its previous value. If reading the body throws,
        // nothing is stored and the error is rethrown.
        if (response != null) {
            try {
                // The body stream can usually be read only once, so it is copied fully into memory
                // here and later getBody calls serve copies of this array.
                bodyBytes = org.springframework.util.FileCopyUtils.copyToByteArray(response.getBody());
            } catch (Exception e) {
                ExceptionUtil.toSbgException(e);
                throw new IllegalStateException("Unable to read step-up response body", e);
            }
        }
        this.response = response;
    }

    public void setBaseMessage(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    /**
     * Waits up to 50 seconds for a response offered via {@link #offerResponse} and returns it.
     * Returns an empty response on timeout or interruption.
     */
    public ServiceResponse pollResponse() {
        try {
            ServiceResponse response = responseQueue.poll(50L, TimeUnit.SECONDS);
            // A timeout yields null from poll, which is replaced here so callers never receive
            // null.
            return response != null ? response : new ServiceResponse();
        } catch (InterruptedException e) {
            Log.error("Exception while getting last step up response", e);
            Thread.currentThread().interrupt(); // restore interrupted flag
        }
        return new ServiceResponse();
    }
}

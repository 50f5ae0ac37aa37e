/*
 * Wraps a Spring response and reads its body into memory once, when constructed, so the body can
 * be read many times afterwards. Status, headers and close go straight to the wrapped response. A
 * failed body read is kept and rethrown as an IOException from getBody; a missing body reads as
 * empty.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import com.evletix.mobileframework.library.logging.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.FileCopyUtils;

final class SBGClientHttpResponse implements ClientHttpResponse {
    private static final String TAG = BaseHttpRequestInterceptor.class.getSimpleName();

    private ClientHttpResponse response;
    private byte[] responseBody;
    /**
     * Set only when copying the body failed; getBody checks it before the buffered bytes.
     */
    private Exception bodyReadError;

    public SBGClientHttpResponse(final ClientHttpResponse response) {
        this.response = response;

        try {
            // If the headers or body are null, or reading fails, responseBody stays null; a read
            // failure is logged and reported again by getBody.
            if (response.getHeaders() != null && response.getBody() != null) {
                responseBody = FileCopyUtils.copyToByteArray(response.getBody());
            } else {
                Log.error(TAG, "Response Headers/Body is null");
            }
        } catch (final Exception e) {
            //kept so getBody can report it
            Log.error(TAG, "Response Body cannot be converted to bytes: " + e.getMessage());
            bodyReadError = e;
        }
    }

    @Override
    public void close() {
        response.close();
    }

    /**
     * Each call returns a new stream over the buffered bytes. For example, a 12-byte body can be
     * read in full by the logger and again by the caller.
     */
    @Override
    public InputStream getBody() throws IOException {
        if (bodyReadError != null) {
            throw new IOException("Response Body could not be read", bodyReadError);
        }
        if (responseBody == null) {
            return new ByteArrayInputStream(getResponseBody().getBytes("UTF-8"));
        }
        return new ByteArrayInputStream(responseBody);
    }

    @Override
    public HttpHeaders getHeaders() {
        return response.getHeaders();
    }

    @Override
    public int getRawStatusCode() throws IOException {
        return response.getRawStatusCode();
    }

    /**
     * Decodes with the platform default charset, and returns an empty string when nothing was
     * buffered.
     */
    public String getResponseBody() {
        if (responseBody == null) {
            return "";
        }

        return new String(responseBody);
    }

    @Override
    public HttpStatus getStatusCode() throws IOException {
        return response.getStatusCode();
    }

    @Override
    public String getStatusText() throws IOException {
        return response.getStatusText();
    }
}

/*
 * Logs each request and response at debug level, and buffers response bodies so they can be logged
 * and still read later. The request is logged before execution. After execution, a response
 * derived from AbstractClientHttpResponse is wrapped in SBGClientHttpResponse, which reads the
 * body into memory, and the caller receives the wrapper instead of the original. The Authorization
 * request header and the jwt-authorization response header are masked. Failures while building a
 * log entry are caught and logged, so they do not fail the request.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import android.text.TextUtils;

import com.evletix.mobileframework.library.communication.volley.interceptor.LoggingInterceptor;
import com.evletix.mobileframework.library.logging.Log;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.AbstractClientHttpResponse;

public final class LogHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Tag taken from the logging interceptor class's simple name, so these entries share its tag.
     */
    private static final String TAG = LoggingInterceptor.class.getSimpleName();

    private static final int FORMATTED_JSON_INDENTATION = 2;
    private static final String NULL_BODY_STRING = "(null)";

    /**
     * Null or empty text becomes (null). Text that parses as a JSON object is re-indented by two
     * spaces. Anything else, such as a JSON array or plain text, comes back unchanged because
     * JSONObject rejects it.
     */
    private static String formatJson(final String unformattedJsonString) {
        if (TextUtils.isEmpty(unformattedJsonString)) {
            return NULL_BODY_STRING;
        }

        String formattedString = unformattedJsonString;
        try {
            final JSONObject json = new JSONObject(unformattedJsonString);
            formattedString = json.toString(FORMATTED_JSON_INDENTATION);
        } catch (final JSONException e) {
            // do nothing, just pass through the unformatted text
        }
        return formattedString;
    }

    /**
     * A single value is shown bare; several values, or none, appear in list form, e.g. [gzip,
     * deflate] or [].
     */
    private static String getHeaderValue(final List<String> headers) {
        if (headers.size() == 1) {
            return headers.get(0);
        }

        return headers.toString();
    }

    private void logRequest(
            final HttpRequest request,
            final byte[] body
    ) {
        final StringBuilder requestString = new StringBuilder();
        try {
            requestString.append("*** Request ***\n");

            requestString.append("Request URI: ").append(request.getURI())
                    .append("\n");

            requestString.append("Request Method: ").append(request.getMethod().name())
                    .append("\n");

            for (final String key : request.getHeaders().keySet()) {
                // Credentials are not written to the log
                final String value = "Authorization".equalsIgnoreCase(key)
                        ? "***" : getHeaderValue(request.getHeaders().get(key));
                requestString.append("Request: ").append(key)
                        .append(" - ").append(value)
                        .append("\n");
            }

            // The body bytes are decoded with the platform default charset; an empty body is
            // logged as (null).
            requestString.append("Request Body: ").append(formatJson(new String(body)))
                    .append("\n");

            requestString.append("*** Request End ***\n");

            Log.debug(TAG, requestString.toString());

        } catch (final Exception e) {
            Log.error(TAG, "Unable to log request: ", e);
        }
    }

    private void logResponse(
            final URI requestUri,
            final ClientHttpResponse originalResponse
    ) {
        final StringBuilder responseString = new StringBuilder();
        try {
            responseString.append("*** Response ***\n");

            responseString.append("Response to Request URI: ").append(requestUri)
                    .append("\n");

            responseString.append("Response Status: ").append(originalResponse.getRawStatusCode())
                    .append(" - ").append(originalResponse.getStatusText())
                    .append("\n");

            for (final String key : originalResponse.getHeaders().keySet()) {
                // Credentials are not written to the log
                final String value = "jwt-authorization".equalsIgnoreCase(key)
                        ? "***" : getHeaderValue(originalResponse.getHeaders().get(key));
                responseString.append("Response: ").append(key)
                        .append(" - ").append(value)
                        .append("\n");
            }

            // The cast holds because intercept calls this only for SBGClientHttpResponse
            // instances. The body comes from the buffered copy, so logging does not use up the
            // stream.
            final SBGClientHttpResponse origResp = (SBGClientHttpResponse) originalResponse;
            responseString.append("Response Body: ").append(formatJson(origResp.getResponseBody()))
                    .append("\n");

            responseString.append("*** Response End ***\n");
            Log.debug(TAG, responseString.toString());

        } catch (final Exception e) {
            Log.error(TAG, "Unable to log response: ", e);
        }
    }

    @Override
    public ClientHttpResponse intercept(
            final HttpRequest request,
            final byte[] body,
            final ClientHttpRequestExecution execution
    ) throws IOException {

        // Requests are logged only in debug mode.
        if (Log.isDebugMode) {
            logRequest(request, body);
        }

        ClientHttpResponse response = execution.execute(request, body);

        // Wrapping happens even outside debug mode, so callers get a buffered, re-readable body
        // for these responses.
        if (response instanceof AbstractClientHttpResponse) {
            response = new SBGClientHttpResponse(response);
        }

        if (response instanceof SBGClientHttpResponse) {
            if (Log.isDebugMode) {
                logResponse(request.getURI(), response);
            }
        } else {
            // Responses of other types pass through unwrapped, and this error is logged whether or
            // not debug mode is on.
            Log.error(TAG, String.format(
                    "Response object is not correct type to log; was %1$s but wanted %2$s",
                    response.getClass().getSimpleName(),
                    AbstractClientHttpResponse.class.getSimpleName())
            );
        }

        return response;
    }

}

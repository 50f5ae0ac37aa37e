/*
 * Static helpers that build the RestTemplate request entities used by SbgServices and read its
 * replies. The request builders always ask for JSON with gzip encoding, and can add a territory
 * header or Basic authentication. The reply helpers look up the x-sbg response code, message and
 * type headers and turn them into an SBGResponseExtended. None of the methods keep state.
 */
package com.evletix.mobileframework.library.communication.spring;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.TerritoryUtil;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jose4j.base64url.internal.apache.commons.codec.binary.Base64;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

public final class ServiceHeaderUtil
{
    private static final String HEADER_KEY_RESPONSE_CODE = "x-sbg-response-code";
    private static final String HEADER_KEY_RESPONSE_MESSAGE = "x-sbg-response-message";
    private static final String HEADER_KEY_RESPONSE_TYPE = "x-sbg-response-type";

    @NonNull
    public static HttpEntity getRequestEntity()
    {
        final HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);

        // Header-only entity, used for requests without a body.
        headers.setAcceptEncoding(org.springframework.http.ContentCodingType.GZIP);

        return new HttpEntity(headers);
    }

    @NonNull
    public static HttpEntity getRequestEntity(final @Nullable Object request)
    {
        final HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAcceptEncoding(org.springframework.http.ContentCodingType.GZIP);
        // Always present; it is empty when the body is not a Request, including a null body.
        headers.add("x-sbg-territory", getTerritoryString(request));

        return new HttpEntity(request, headers);
    }

    @NonNull
    public static HttpEntity getRequestAuthEntity(final @Nullable String username, final @Nullable String password)
    {
        final HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAcceptEncoding(org.springframework.http.ContentCodingType.GZIP);

        // Joined as username:password before encoding; for example "user" and "pw" become
        // "user:pw", which encodes to "dXNlcjpwdw==".
        final String basicAuth = username + ":" + password;
        final byte[] basicAuthBytes = basicAuth.getBytes(StandardCharsets.US_ASCII);
        final byte[] basicAuthBase64 = Base64.encodeBase64(basicAuthBytes);

        // Built with the platform default charset, which is fine here because Base64 output
        // contains only ASCII characters.
        headers.set("Authorization", "Basic " + new String(basicAuthBase64));

        return new HttpEntity(headers);
    }

    private static String getTerritoryString(final @Nullable Object request)
    {
        String territoryName;
        if (request instanceof Request)
        {
            territoryName = TerritoryUtil.getTerritoryName((Request) request);
        }
        else
        {
            territoryName = "";
        }
        return territoryName;
    }

    public static boolean compareResponseHeaderCode(final @Nullable HttpHeaders responseHeaders, @NonNull final String code)
    {
        if (responseHeaders != null)
        {
            List<String> sbgResponseCode = responseHeaders.get(HEADER_KEY_RESPONSE_CODE);
            if (sbgResponseCode != null)
            {
                // Only the first value of the header is compared, and case matters. Null headers
                // or a missing header give false.
                return code.equals(sbgResponseCode.get(0));
            }
        }
        return false;
    }

    public static boolean compareResponseHeaderType(final @NonNull HttpHeaders responseHeaders, @NonNull final ResponseType expected)
    {
        List<String> sbgResponseHeaders = responseHeaders.get(HEADER_KEY_RESPONSE_TYPE);
        if (sbgResponseHeaders != null)
        {
            final String responseTypeString = sbgResponseHeaders.get(0);
            // Compared with the enum constant's exact name, so "success" does not match SUCCESS.
            return expected.name().equals(responseTypeString);
        }
        return false;
    }

    @NonNull
    public static String stripServicePath(@NonNull final String serviceName, @NonNull final URI uri)
    {
        return uri.toString().replace(serviceName, "");
    }

    @NonNull
    public static Map<String, String> getResponseHeadersByName(final @Nullable HttpHeaders responseHeaders, final @NonNull List<String> keys)
    {
        final Map<String, String> returnedHeaders = new HashMap<>();
        if (responseHeaders != null)
        {
            for (final String key : keys)
            {
                final List<String> headerValues = responseHeaders.get(key);
                if (headerValues != null)
                {
                    for (final String headerValue : headerValues)
                    {
                        // If a header repeats, each put overwrites the last one, so the last value
                        // wins. Keys that are absent are left out, and null headers give an empty
                        // map.
                        returnedHeaders.put(key, headerValue);
                    }
                }
            }
        }
        return returnedHeaders;
    }

    @NonNull
    public static SBGResponseExtended getSBGResponseFromHeaders(final @Nullable HttpHeaders responseHeaders)
    {
        SBGResponseExtended sbgResponse = new SBGResponseExtended();
        final List<String> responseHeaderNames = new ArrayList<>();
        responseHeaderNames.add(HEADER_KEY_RESPONSE_CODE);
        responseHeaderNames.add(HEADER_KEY_RESPONSE_MESSAGE);
        responseHeaderNames.add(HEADER_KEY_RESPONSE_TYPE);

        // Missing headers stay unset, leaving the defaults of the SBGResponseExtended created
        // above.
        final Map<String, String> headerVals = getResponseHeadersByName(responseHeaders, responseHeaderNames);

        if (responseHeaders != null)
        {
            final String sbgResponseCode = headerVals.get(HEADER_KEY_RESPONSE_CODE);
            final String sbgResponseMessage = headerVals.get(HEADER_KEY_RESPONSE_MESSAGE);
            final String sbgResponseTypeStr = headerVals.get(HEADER_KEY_RESPONSE_TYPE);

            if (!TextUtils.isEmpty(sbgResponseTypeStr))
            {
                try
                {
                    // valueOf needs an exact constant name. Anything else lands in the catch,
                    // which marks the result EXCEPTION and records the bad value.
                    ResponseType responseType = ResponseType.valueOf(sbgResponseTypeStr);
                    sbgResponse = new SBGResponseExtended(responseType);
                }
                catch (Exception ex)
                {
                    sbgResponse.setResponseType(ResponseType.EXCEPTION);
                    final String errorMsg = "Invalid ResponseType Returned - " + sbgResponseTypeStr;
                    Log.error(errorMsg);
                    sbgResponse.setResponseMessage(errorMsg);
                }
            }
            // Code and message are applied after the type because building from the type creates a
            // new object. A message header therefore replaces the invalid-type message set in the
            // catch.
            if (!TextUtils.isEmpty(sbgResponseCode))
            {
                sbgResponse.setResponseCode(sbgResponseCode);
            }
            if (!TextUtils.isEmpty(sbgResponseMessage))
            {
                sbgResponse.setResponseMessage(sbgResponseMessage);
            }
        }
        return sbgResponse;
    }

    @NonNull
    public static List<String> getCustomSBGHeaders()
    {
        // A new list is built on each call, so callers may change it without affecting other
        // callers.
        final List<String> customHeaders = new ArrayList<>();

        /* Add the headers set up for SBG Services to this collection. */
        // SBG Service Layer response headers
        customHeaders.add(HEADER_KEY_RESPONSE_CODE);
        customHeaders.add(HEADER_KEY_RESPONSE_MESSAGE);
        customHeaders.add(HEADER_KEY_RESPONSE_TYPE);

        // SBG Audit Header
        customHeaders.add("x-sbg-audit");
        customHeaders.add("x-sbg-channel");
        customHeaders.add("jwt-authorization");

        return customHeaders;
    }
}

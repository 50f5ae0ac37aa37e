/*
 * Checks how ServiceHeaderUtil.getSBGResponseFromHeaders builds an SBGResponseExtended from the
 * x-sbg-response-type, -code and -message headers. A missing type header gives ERROR with code
 * 2001. A known type passes through, with the type's default message when no message header is
 * sent. A type name that no ResponseType constant matches gives EXCEPTION, with the name in the
 * message.
 */
package com.evletix.mobileframework.library.communication.spring;

import static org.junit.Assert.assertEquals;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.springframework.http.HttpHeaders;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceHeaderUtilTest {

    /**
     * Arguments are read as name then value, so ("a", "1", "b", "2") adds two headers; an odd
     * count would throw on the last name's missing value.
     */
    private static HttpHeaders headers(String... pairs) {
        HttpHeaders headers = new HttpHeaders();
        for (int i = 0; i < pairs.length; i += 2) {
            headers.add(pairs[i], pairs[i + 1]);
        }
        return headers;
    }

    @Test
    public void aMissingResponseTypeIsReadAsError2001() {
        SBGResponseExtended response = ServiceHeaderUtil.getSBGResponseFromHeaders(headers("x-sbg-response-message", "Down"));
        assertEquals(ResponseType.ERROR, response.getResponseType());
        assertEquals("2001", response.getCode());
        assertEquals("Down", response.getMessage());
    }

    @Test
    public void theHeadersGiveTypeCodeAndMessage() {
        SBGResponseExtended response = ServiceHeaderUtil.getSBGResponseFromHeaders(headers(
                "x-sbg-response-type", "FLOW_CODE", "x-sbg-response-code", "FORCE_UPDATE"));
        assertEquals(ResponseType.FLOW_CODE, response.getResponseType());
        assertEquals("FORCE_UPDATE", response.getCode());
        // No message header was sent, so the message is FLOW_CODE's default one.
        assertEquals("FLOW_CODE (No Message From Service)", response.getMessage());
    }

    @Test
    public void anUnknownTypeIsAnException() {
        // Lower-case "success" matches no constant, so the type name is not matched without regard
        // to case.
        SBGResponseExtended response = ServiceHeaderUtil.getSBGResponseFromHeaders(headers("x-sbg-response-type", "success"));
        assertEquals(ResponseType.EXCEPTION, response.getResponseType());
        assertEquals("Invalid ResponseType Returned - success", response.getMessage());
    }
}

package com.evletix.model.common.library.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import org.junit.Test;

/**
 * Plain JUnit: these model classes run here without Robolectric.
 */
public class EnvelopeTest {

    @Test
    public void eachResponseTypeHasItsDefaultCodeAndMessage() {
        // Checks the defaults SBGResponseExtended gives each ResponseType, and when
        // ServiceResponse reports success.
        assertEquals("0000", new SBGResponseExtended(ResponseType.SUCCESS).getCode());
        assertEquals("Successfully Processed", new SBGResponseExtended(ResponseType.SUCCESS).getMessage());
        assertEquals("2001", new SBGResponseExtended(ResponseType.ERROR).getCode());
        // UNKNOWN_DEFAULT takes ERROR's code 2001 but keeps its own type, as the next line checks.
        assertEquals("2001", new SBGResponseExtended(ResponseType.UNKNOWN_DEFAULT).getCode());
        assertEquals(ResponseType.UNKNOWN_DEFAULT, new SBGResponseExtended(ResponseType.UNKNOWN_DEFAULT).getResponseType());
        assertEquals("FLOW_CODE (No Message From Service)", new SBGResponseExtended(ResponseType.FLOW_CODE).getMessage());
        assertEquals("OFFLINE", new SBGResponseExtended(ResponseType.OFFLINE).getCode());
        // With no type given, the response reads as ERROR.
        assertEquals(ResponseType.ERROR, new SBGResponseExtended().getResponseType());
    }

    @Test
    public void onlyASuccessWithABodyIsSuccessful() {
        // isSuccessful needs both a SUCCESS response and a body. The ERROR line below has a body
        // but fails on type, and the type-only constructor has SUCCESS but no body.
        assertTrue(new ServiceResponse<>(new SBGResponseExtended(ResponseType.SUCCESS), "body").isSuccessful());
        assertFalse(new ServiceResponse<>(new SBGResponseExtended(ResponseType.ERROR), "body").isSuccessful());
        assertFalse(new ServiceResponse<String>(ResponseType.SUCCESS).isSuccessful());
        assertFalse(new ServiceResponse<String>().isSuccessful());
    }
}

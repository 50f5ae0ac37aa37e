package com.evletix.mobileframework.library.enums;

import static org.junit.Assert.assertNull;

import com.evletix.mobile.common.android.bridge.NativeBridgeCall;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** The factory's read of a string no constant matches, for an enum without UNKNOWN_DEFAULT. */
public class SbgEnumTypeAdapterFactoryTest {

    @Test
    public void anUnknownNameWithoutAFallbackConstantReadsAsNull() {
        assertNull(new GsonBuilder().registerTypeAdapterFactory(new SbgEnumTypeAdapterFactory()).create()
                .fromJson("\"SHARE\"", NativeBridgeCall.class));
    }
}

/*
 * Fills a bridging payment request with a scaled amount, a date with milliseconds, an enum
 * carrying an original value, and a string. It takes getObjectCopy and checks that the copy is a
 * distinct object, equal field by field and as a whole.
 */
package com.evletix.model.banking.services.requestresponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.evletix.model.wealth.banking.GlobalPaymentChargeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestCopyTest {

    @Test
    public void objectCopyKeepsAmountsDatesAndEnumValues() {
        BridgingPaymentRequest request = new BridgingPaymentRequest();
        // BigDecimal.equals compares scale as well, so the trailing zero checks that the copy
        // keeps scale 5, not just the value.
        request.exchangeRate = new BigDecimal("18.23450");
        // The 123 milliseconds check that the copy keeps the time to the millisecond.
        request.valueDate = new Date(1_700_000_000_123L);
        request.chargeType = GlobalPaymentChargeType.REMITTER;
        request.fromReference = "rent";
        // Set on the REMITTER constant itself, which every reference to REMITTER shares, including
        // the copy's once its constant is the same.
        GlobalPaymentChargeType.REMITTER.setOriginalValue("OUR");

        BridgingPaymentRequest result = request.getObjectCopy();

        assertNotSame(request, result);
        assertEquals(new BigDecimal("18.23450"), result.exchangeRate);
        assertEquals(new Date(1_700_000_000_123L), result.valueDate);
        assertEquals(GlobalPaymentChargeType.REMITTER, result.chargeType);
        assertEquals("OUR", result.chargeType.getOriginalValue());
        assertEquals("rent", result.fromReference);
        assertEquals(request, result);
    }
}

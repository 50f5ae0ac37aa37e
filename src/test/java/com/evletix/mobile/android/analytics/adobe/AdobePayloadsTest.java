/*
 * Checks two parts of the Adobe analytics payloads. A custom event from a reused EventBuilder must
 * keep the builder's params but drop an earlier event's error fields. A screen view's context data
 * must take its marketing-cloud key and customer GUID from the cached user data.
 */
package com.evletix.mobile.android.analytics.adobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs;
import com.evletix.mobile.android.analytics.wrapper.AdobeAnalyticsTracker;
import com.evletix.mobile.android.analytics.wrapper.cache.AnalyticsCacheRepository;
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState;
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** What the Adobe payloads carry: each event its own keys, and each identity field its own value. */
@RunWith(RobolectricTestRunner.class)
public class AdobePayloadsTest {

    /** A builder's event with a detail, then one without: the later one is no system error. */
    @Test
    public void anEventWithoutDetailCarriesNoEarlierError() {
        Map<String, String> params = new HashMap<>();
        params.put("v.journey", "link");
        EventBuilder builder = new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").withParams(params);
        // The result is discarded; this call only runs an ERROR event with a Timeout detail
        // through the same builder before the event under check.
        AdobePayloads.buildCustomEventPayload(builder.createCustomEvent("linkExistingProfile", CustomResultStatus.ERROR, "Timeout"));
        Map<String, String> later = AdobePayloads.buildCustomEventPayload(
                builder.createCustomEvent("linkExistingProfile", CustomResultStatus.SUCCESS, null)).second;

        // Neither error key may appear when the detail is null, even right after an errored event
        // from the same builder.
        assertNull(later.get("e.systemerror"));
        assertNull(later.get("v.systemErrorType"));
        assertEquals("link", later.get("v.journey"));
    }

    /** The marketing-cloud key field carries the Salesforce id, not the customer GUID. */
    @Test
    public void theMarketingCloudKeyIsTheSalesforceId() {
        // This writes to the process-wide cache that the tracker built below reads, so it has to
        // come first.
        AnalyticsCacheRepository.INSTANCE.updateUserData("guid-1", "bp-1", "sf-1", null, "", null, null);
        Map<String, String> data = new AdobeAnalyticsTracker(RuntimeEnvironment.getApplication(), AnalyticsCacheRepository.INSTANCE,
                new MarketingConsentPrefs(RuntimeEnvironment.getApplication()), CacheState.INSTANCE)
                .buildContextData(new AnalyticEvent.ScreenViewEvent());

        // The expected values are the inputs sf-1 and guid-1 in upper case.
        assertEquals("SF-1", data.get("sb.sfmc_pkey"));
        assertEquals("GUID-1", data.get("sb.customerGUID"));
    }
}

/*
 * Creates OTPActivity through Robolectric with its default intent, up to onCreate only, and checks
 * that its mobileServices and analyticService fields were filled by injection.
 */
package com.evletix.mobileframework.android.login.otp;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTPActivityInjectionTest {

    @Test
    public void theOtpScreenGetsItsFieldsThroughItsHiltBase() {
        OTPActivity activity = Robolectric.buildActivity(OTPActivity.class).create().get();

        assertNotNull(activity.mobileServices);
        assertNotNull(activity.analyticService);
    }
}

package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.ping.PingContext;
import com.zaltevo.engage.core.EngageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WealthAppTest {

    @Test
    public void startUpInjectsTheAppAndConfiguresItsServices() {
        WealthApp app = (WealthApp) RuntimeEnvironment.getApplication();

        assertTrue(EngageApp.Companion.isStarted());
        assertEquals("wealth.login:/oauth2redirect", new PingContext().getRedirectUri());
        assertTrue(app.environmentRepo != null && app.analyticsWrapper != null);
    }
}

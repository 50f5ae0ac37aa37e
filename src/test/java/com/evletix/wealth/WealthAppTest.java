/*
 * Checks what the application's start-up leaves in place under Robolectric, which creates the
 * manifest's application before each test: the engage app started, the login redirect URI, the
 * injected fields, and the module registry's intent for each action.
 */
package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.settings.PlatformActionType;
import com.evletix.mobile.android.platform.link.LinkProductsActivity;
import com.evletix.mobile.android.platform.settings.view.SettingsActivity;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.wealth.userverification.view.VerificationActivity;
import com.zaltevo.engage.core.EngageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WealthAppTest {

    @Test
    public void startUpInjectsTheAppAndConfiguresItsServices() {
        // The cast holds only because Robolectric's application is the app's own class.
        WealthApp app = (WealthApp) RuntimeEnvironment.getApplication();

        assertTrue(EngageApp.Companion.isStarted());
        assertEquals("wealth.login:/oauth2redirect", new PingContext().getRedirectUri());
        assertTrue(app.environmentRepo != null && app.analyticsWrapper != null);
    }

    @Test
    public void theModuleSetsGiveEachActionItsScreen() throws Exception {
        // Each lookup yields an explicit intent, and its component's class name shows which
        // activity handles the action.
        assertEquals(VerificationActivity.class.getName(), ModuleRegistry.getInstance().getIntent(LoginActionType.HOME).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), ModuleRegistry.getInstance().getIntent(PlatformActionType.SETTINGS).getComponent().getClassName());
        android.content.Intent addDashboard = ModuleRegistry.getInstance().getIntent(PlatformActionType.ADD_DASHBOARD);
        assertEquals(LinkProductsActivity.class.getName(), addDashboard.getComponent().getClassName());
        // The default passed here is false, so the assertion fails whether the intent lacks
        // newprofile or carries it as false.
        assertTrue(addDashboard.getBooleanExtra("newprofile", false));
    }
}

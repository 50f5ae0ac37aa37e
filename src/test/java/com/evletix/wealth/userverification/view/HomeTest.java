package com.evletix.wealth.userverification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** HOME after sign-in: the module registry gives the user-verification screen, which looks for the wealth profile. */
public class HomeTest extends StandInTest {

    /** The user is signed in (the session holds their access token), then HOME opens. */
    private Intent homeOpens(String username, long digitalId) throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(digitalId);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken(username), 600);
        Robolectric.buildActivity(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME)).setup();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aUserWithAWealthProfileGetsTheDashboardWithIt() throws Exception {
        Intent next = homeOpens("jane.doe", 1001L);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wi-1001", next.<SystemPrincipalIdentifier>getParcelableExtra("spi").getSystemPrincipalId());
    }
}

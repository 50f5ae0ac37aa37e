package com.evletix.wealth.userverification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** HOME after sign-in: the module registry gives the user-verification screen, which looks for the wealth profile. */
public class HomeTest extends StandInTest {

    /** The user is signed in (the session holds their access token), then HOME opens. */
    private Screen homeOpens(String username, long digitalId) throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(digitalId);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken(username), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        for (int i = 0; i < 10 && screen.getTop() instanceof VerificationActivity; i++) screen.settle();
        // The first HOME asks for the terms; accepting them opens the walk-through, which back closes.
        assertTrue(screen.tap("btn_accept"));
        screen.back();
        return screen;
    }

    @Test
    public void aUserWithAWealthProfileGetsTheDashboardWithIt() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
        assertEquals("wi-1001", screen.getTop().getIntent().<SystemPrincipalIdentifier>getParcelableExtra("spi").getSystemPrincipalId());
        // The dashboard shows, with its bottom navigation.
        assertTrue(screen.lines().toString(), screen.shows("Linked accounts"));
    }

    @Test
    public void theSaveAndInvestTabOpensSaveAndInvest() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Save & invest");
        for (int i = 0; i < 5 && !(screen.getTop() instanceof EnhancedSaveAndInvestActivity); i++) screen.settle();
        assertTrue(screen.lines().toString(), screen.getTop() instanceof EnhancedSaveAndInvestActivity && screen.shows("Masterclass videos"));
    }
}

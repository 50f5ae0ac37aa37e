package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

/** Log out on the dashboard's More tab ends the session and opens the launcher. */
public class LogOutTest extends StandInTest {

    @Test
    public void logOutFromTheMoreTab() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionController session = SessionRepositoryFactory.buildRepository();
        session.showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        for (int i = 0; i < 10 && !(screen.getTop() instanceof DashboardActivity); i++) screen.settle();
        screen.tap("btn_accept");
        screen.back();
        screen.tap("More");
        screen.tap("Log out");
        screen.tap("Yes");
        for (int i = 0; i < 10 && !(screen.getTop() instanceof LaunchActivity); i++) screen.settle();
        assertNull(session.getSessionId());
        assertEquals(LaunchActivity.class, screen.getTop().getClass());
    }
}

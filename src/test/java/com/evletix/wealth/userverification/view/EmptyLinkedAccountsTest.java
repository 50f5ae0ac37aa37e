/*
 * Repeats the successful capture of 8505055800080 for john.smith (id 1005) step by step, without
 * the CaptureIdTest helper. On the dashboard it taps btn_accept, goes back once, and opens the
 * Linked accounts tab. The tab must then show that no accounts are linked.
 */
package com.evletix.wealth.userverification.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A client with no accounts linked yet (john.smith, after his ID capture): HOME's linked accounts tab says so. */
public class EmptyLinkedAccountsTest extends StandInTest {

    @Test
    public void theLinkedAccountsTabSaysNoneAreLinked() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1005L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("john.smith"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        // HOME sends this user to ID capture first, so the test waits for CaptureIdActivity before
        // touching the form.
        screen.waitFor(() -> screen.getTop() instanceof CaptureIdActivity);
        screen.tap("switch_consent");
        screen.type("id_number_field", "8505055800080");
        screen.type("confirm_id_number", "8505055800080");
        screen.tap("capture_id_submit");
        // The dashboard appears only once the captured number has linked the client.
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        // btn_accept is tapped and back pressed once, in this order, between reaching the
        // dashboard and tapping the tab.
        screen.tap("btn_accept");
        screen.back();
        screen.tap("Linked accounts");
        // waitFor's boolean is asserted, so the empty-list message must appear before waitFor
        // gives up; lines() is printed if it does not.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("You have not linked any accounts yet.")));
    }
}

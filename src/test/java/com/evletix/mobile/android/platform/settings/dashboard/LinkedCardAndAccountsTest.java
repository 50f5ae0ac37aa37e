/*
 * Links a South African card to Jane's dashboards with the email as the contact, using the same
 * steps as the link tests. It then opens the dashboards editor and checks that the row named Jane
 * lists the card number and an account. Two Screen objects are used. The link flow stops at
 * VerificationActivity to mark the link as done. The editor is launched afresh afterwards with its
 * own explicit intent.
 */
package com.evletix.mobile.android.platform.settings.dashboard;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.dashboard.list.DashboardListActivity;
import com.evletix.mobile.android.dashboard.list.EditDashboardListActivity;
import com.evletix.mobile.common.android.container.publicapi.DashboardActionType;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The dashboard editor lists the card a new dashboard was linked with and the accounts of that card's banking. */
public class LinkedCardAndAccountsTest extends StandInTest {

    @Test
    public void theCardDashboardsEditorListsItsCardAndAccounts() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // Cleared before the dashboards list opens, so neither the link flow nor the editor starts
        // from an earlier test's cached profiles.
        new ChannelProfileRepository().clearCache();
        Screen link = new Screen().launch(DashboardListActivity.class, ModuleRegistry.getInstance().getIntent(DashboardActionType.DASHBOARDS));
        // Reaching VerificationActivity is the point where the card link has finished and the flow
        // stops.
        link.setStopAt(VerificationActivity.class);
        link.tap("Add dashboard");
        assertTrue(link.lines().toString(), link.waitFor(() -> link.shows("South Africa")));
        link.tap("South Africa");
        link.tap("Accounts");
        link.menu("Next");
        link.type("login_linkcard_no", "4451221234567897");
        // Only the accepted PIN is typed here. The refused-PIN retry is covered in
        // LinkProductsTest.
        link.type("login_linkcard_pin", "12345");
        link.menu("Next");
        assertTrue(link.lines().toString(), link.waitFor(() -> link.shows("jane.doe@example.com")));
        // Chooses the email address as the contact. LinkProductsTest picks the phone number at
        // this step instead.
        link.tap("jane.doe@example.com");
        link.menu("Next");
        // The editor is launched only after this wait, so it reads the dashboards once the new one
        // exists.
        assertTrue(link.waitFor(() -> link.getStoppedAt() != null));

        // Launched as a separate Screen with an explicit intent, not reached by navigating from
        // the link flow's screen.
        Screen screen = new Screen().launch(EditDashboardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDashboardListActivity.class));
        // The editor's row named Jane is the one that must hold the linked card.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Jane")));
        screen.tap("Jane");
        // The card appears grouped in fours with dashes, as 4451-2212-3456-7897, not as the 16
        // digits typed. The account shows next to it.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("4451-2212-3456-7897") && screen.shows("10 020 030 0")));
    }
}

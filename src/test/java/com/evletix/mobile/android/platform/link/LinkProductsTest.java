/*
 * Drives Add dashboard from Jane's dashboards list through the country picker to two outcomes. One
 * links a South African card by number, PIN and a chosen contact. The other links a country's own
 * banking without a card, after a country where Jane has nothing is refused. The @Before sets
 * Jane's identifier, profile and token, clears the profile cache, opens the list and waits for the
 * countries. Each test ends once VerificationActivity is reached. It then reads the new dashboard
 * back through the same ChannelProfileRepository.
 */
package com.evletix.mobile.android.platform.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.dashboard.list.DashboardListActivity;
import com.evletix.mobile.common.android.container.publicapi.DashboardActionType;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Before;
import org.junit.Test;

/** Add dashboard from Jane's dashboards: the countries, then a card (South Africa) or the country's own banking. */
public class LinkProductsTest extends StandInTest {
    private Screen screen;
    /**
     * The one repository each test uses for clearing the cache, reading the active profile id and
     * fetching the profile list.
     */
    private final ChannelProfileRepository profiles = new ChannelProfileRepository();

    @Before
    public void openTheCountries() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        // Gives Jane the email address that the contact step later lists alongside her phone
        // number.
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // Cleared before the list opens, so the dashboards shown and the ids read later are not
        // taken from an earlier test's cached list.
        profiles.clearCache();
        screen = new Screen().launch(DashboardListActivity.class, ModuleRegistry.getInstance().getIntent(DashboardActionType.DASHBOARDS));
        // Set before any tap, so reaching VerificationActivity ends each flow. The tests wait for
        // getStoppedAt to turn non-null as their sign that the link finished.
        screen.setStopAt(VerificationActivity.class);
        screen.tap("Add dashboard");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("South Africa") && screen.shows("Namibia")));
    }

    @Test
    public void aLinkedCardMakesTheNewDashboard() throws Exception {
        screen.tap("South Africa");
        screen.tap("Accounts");
        screen.menu("Next");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Which card can I use?")));
        screen.type("login_linkcard_no", "4451221234567897");
        screen.type("login_linkcard_pin", "54321");
        screen.menu("Next");
        // The first PIN, 54321, is refused. Only the PIN is retyped next, with the card number
        // left as typed, so the retry runs on the same form.
        assertTrue(screen.waitFor(() -> screen.shows("The card number or PIN you entered is incorrect.")));
        screen.type("login_linkcard_pin", "12345");
        screen.menu("Next");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("jane.doe@example.com")));
        // Picks the phone number as the contact. LinkedCardAndAccountsTest picks the email at this
        // step instead.
        screen.tap("+27 82 123 4567");
        screen.menu("Next");
        assertTrue(screen.waitFor(() -> screen.getStoppedAt() != null));
        // The card link makes 100103 the active dashboard. Its system principal identifiers must
        // include the card's, sp-1001-card.
        assertEquals("100103", profiles.getActiveProfileId());
        assertTrue(dashboard("100103").getSystemPrincipalIdentifiers().toString().contains("sp-1001-card"));
    }

    @Test
    public void aPingEnabledCountryLinksItsOwnBankingIfJaneHasAny() throws Exception {
        screen.tap("Botswana");
        // Botswana is offered, but Jane has no products there. The message shows and the picker
        // stays open, so Namibia can be tapped next.
        assertTrue(screen.waitFor(() -> screen.shows("You have no banking products in that country to link.")));
        screen.tap("Namibia");
        assertTrue(screen.waitFor(() -> screen.getStoppedAt() != null));
        // This test doesn't fix the new dashboard's id. The active id is read and checked non-null
        // before the lookup uses it.
        String active = profiles.getActiveProfileId();
        assertNotNull(active);
        assertTrue(dashboard(active).getSystemPrincipalIdentifiers().toString().contains("sp-1001-nam"));
    }

    /** The dashboard as the stand-in now has it. */
    private ChannelProfile dashboard(String id) throws Exception {
        // Clears the cache again so getProfileList returns the list as it stands after the link.
        // If no profile matches the id, orElse gives null. The caller's
        // getSystemPrincipalIdentifiers then throws instead of failing an assertion.
        profiles.clearCache();
        return call(() -> profiles.getProfileList().getData().stream().filter(p -> p.getProfileId().equals(id)).findFirst().orElse(null));
    }
}

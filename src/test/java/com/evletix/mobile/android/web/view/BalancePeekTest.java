/*
 * Covers balance peek two ways. The first test opens the settings screen from a page's deep link,
 * switches on the second account and polls the portal until the saved configuration shows it on.
 * The second calls BalancePeekConfigMapper directly with two dashboards that share one system
 * principal. savingsPeeks() reads the saved configuration back for the polling.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.customerplatform.gateway.models.AccountBalancePeekConfiguration;
import com.evletix.customerplatform.gateway.models.ChannelProfileBalancePeekConfiguration;
import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse;
import com.evletix.customerplatform.gateway.models.SystemPrincipalBalancePeekConfiguration;
import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier;
import com.evletix.mobile.android.platform.settings.profile.helper.BalancePeekConfigMapper;
import com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivity;
import com.evletix.wealth.BalancePeekPortalProvider;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A page's balance-peek link opens Jane's balance peek accounts; switching one on is kept by the bank. */
public class BalancePeekTest extends StandInTest {

    @Test
    public void showsTheAccountsAndKeepsASwitchedOne() throws Exception {
        Screen screen = new Screen();
        // The deep link goes through the page's bridge exactly as a page's own message would.
        estatesPage(screen).postMessage("{\"actionType\":\"balance-peek\"}");
        screen.waitFor(() -> screen.shows("Savings account"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof BalancePeekSettingsActivity && screen.shows("Everyday account"));

        // #2 is the second switch on screen; savingsPeeks reads the account at index 1 of the
        // first dashboard.
        assertTrue(screen.tap("balance_peek_account_switch#2"));
        // Polled, since the save runs after the tap and is not awaited by it.
        assertTrue(screen.waitFor(this::savingsPeeks));
    }

    /** One principal under two dashboards: each dashboard keeps only its own account. */
    @Test
    public void aSharedPrincipalKeepsEachDashboardsOwnAccounts() {
        // Both dashboards use this same identifier object, so the mapper cannot tell their
        // principals apart by it.
        SystemPrincipalIdentifier principal = new SystemPrincipalIdentifier(SystemPrincipalIdentifier.BankingTerritoryKey.SBSA, null, "sp-1001", null);
        // No account updates are passed, so the result shows what the mapper keeps on its own.
        List<ChannelProfileBalancePeekConfiguration> kept = new BalancePeekConfigMapper().applyAccountUpdates(Arrays.asList(
                dashboard("100101", "Personal", principal, "acc-1", "Everyday account"),
                dashboard("100102", "Business", principal, "acc-2", "Savings account")), Collections.emptyMap());
        // One account each means the second dashboard's account was not merged into the first's
        // shared principal, nor the reverse.
        assertEquals(kept.toString(), 1, kept.get(0).getSystemPrincipalConfigurations().get(0).getAccountConfigurations().size());
        assertEquals(kept.toString(), 1, kept.get(1).getSystemPrincipalConfigurations().get(0).getAccountConfigurations().size());
    }

    /**
     * One dashboard with one principal holding one account.
     */
    private static ChannelProfileBalancePeekConfiguration dashboard(String id, String name, SystemPrincipalIdentifier principal, String account, String nickname) {
        return new ChannelProfileBalancePeekConfiguration(id, name, Collections.singletonList(new SystemPrincipalBalancePeekConfiguration(
                Collections.singletonList(new AccountBalancePeekConfiguration(null, nickname, account, false, account)), principal)));
    }

    private boolean savingsPeeks() {
        GetBalancePeekConfigurationsResponse kept;
        try {
            // The checked exception is rethrown as an AssertionError, since waitFor takes this
            // method as a condition that cannot throw.
            kept = (GetBalancePeekConfigurationsResponse) call(() -> BalancePeekPortalProvider.getBalancePeekPortal().getBalancePeekConfigurations()).getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Boolean.TRUE.equals treats a missing flag as off instead of failing on unboxing null.
        return Boolean.TRUE.equals(kept.getChannelProfileConfigurations().get(0).getSystemPrincipalConfigurations().get(0)
                .getAccountConfigurations().get(1).getBalancePeekEnabled());
    }
}

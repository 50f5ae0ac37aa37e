package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;

import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse;
import com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivity;
import com.evletix.wealth.BalancePeekPortalProvider;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A page's balance-peek link opens Jane's balance peek accounts; switching one on is kept by the bank. */
public class BalancePeekTest extends StandInTest {

    @Test
    public void showsTheAccountsAndKeepsASwitchedOne() throws Exception {
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"balance-peek\"}");
        screen.waitFor(() -> screen.shows("Savings account"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof BalancePeekSettingsActivity && screen.shows("Everyday account"));

        assertTrue(screen.tap("balance_peek_account_switch#2"));
        assertTrue(screen.waitFor(this::savingsPeeks));
    }

    private boolean savingsPeeks() {
        GetBalancePeekConfigurationsResponse kept;
        try {
            kept = (GetBalancePeekConfigurationsResponse) call(() -> BalancePeekPortalProvider.getBalancePeekPortal().getBalancePeekConfigurations()).getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return Boolean.TRUE.equals(kept.getChannelProfileConfigurations().get(0).getSystemPrincipalConfigurations().get(0)
                .getAccountConfigurations().get(1).getBalancePeekEnabled());
    }
}

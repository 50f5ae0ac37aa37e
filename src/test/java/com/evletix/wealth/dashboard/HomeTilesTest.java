package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.products.AddAccountsActivity;
import com.evletix.wealth.products.LinkedAccountsActivity;
import com.evletix.wealth.products.thirdparty.view.NeedsAttentionActivity;
import com.evletix.wealth.userverification.view.VerificationActivity;
import com.evletix.wealth.start.Screen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;

import java.util.Map;

/** HOME's currency spinner and bell, and the Linked accounts tab. */
public class HomeTilesTest extends StandInTest {

    @Test
    public void aCurrencyChosenOnTheSpinnerGivesHomesAmountsInIt() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // The spinner lists the back end's currencies only.
        assertFalse(screen.choose("currency_spinner", "EUR"));
        assertTrue(screen.choose("currency_spinner", "GBP"));
        screen.waitFor(() -> screen.shows("£ 53 846.16"));
        assertTrue(screen.lines().toString(), screen.shows("£ 53 846.16") && screen.shows("GBP 94 444.45"));
    }

    @Test
    public void theBellOpensWhatNeedsAttention() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("notification_icon");
        screen.waitFor(() -> screen.getTop() instanceof NeedsAttentionActivity && screen.shows("Other bank"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof NeedsAttentionActivity && screen.shows("Other bank"));
    }

    @Test
    public void theLinkedAccountsTabOpensTheAccounts() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof LinkedAccountsActivity && screen.shows("Accounts and assets"));
        // Back closes adding accounts (its back pressed the host's back, which came to it again without end).
        screen.tap("button_link_accounts");
        screen.waitFor(() -> screen.getTop() instanceof AddAccountsActivity);
        screen.back();
        assertFalse(screen.getTop() instanceof AddAccountsActivity);
    }

    @Test
    public void aLinkedWalletIsListedWithTheAccounts() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_crypto", true));
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Linked accounts");
        screen.tap("button_link_accounts");
        screen.tap("fourthRow");
        screen.type("text_input_crypto_address_description", "bc1qjane0000wallet0000address000000000001");
        assertTrue(screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Your wallet is linked"));
        // HOME opened again, as after the next sign-in, counts and lists it
        screen.launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> screen.shows("R 1 275 600.00"));
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity);
        assertTrue(screen.lines().toString(), screen.tap("bc1q jane 0000 wall et00 00ad dres s000 0000 0000 1"));
    }
}

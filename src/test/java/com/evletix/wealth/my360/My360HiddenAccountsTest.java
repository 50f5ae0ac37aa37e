package com.evletix.wealth.my360;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity;
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity;
import com.evletix.wealth.start.Screen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.Test;

/**
 * A product hidden from its detail comes back from the Hidden tab. A class of its own: after other tests in the same
 * JVM the dashboard's tab pager came back on its first page after the detail closed.
 */
public class My360HiddenAccountsTest extends StandInTest {

    @Test
    public void aProductHiddenFromItsDetailIsRelinkedFromTheHiddenTab() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"\"}}");
        screen.waitFor(() -> screen.getTop() instanceof My360DashboardActivity);
        screen.tap("terms_button_accept");
        screen.waitFor(() -> screen.shows("Your home page"));
        screen.tap("walk_through_close");
        screen.waitFor(() -> screen.shows("Accounts"));
        screen.tap("Accounts");
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        screen.tap("Balanced unit trust");
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.menu("Hide"));
        screen.waitFor(() -> !(screen.getTop() instanceof ProductDetailActivity));
        assertTrue(screen.lines().toString(), screen.tap("Hidden"));
        // the Hidden page lists it once its products are fetched (the Linked page beside it may still show it)
        screen.waitFor(() -> screen.shows("Relink") && screen.shows("Balanced unit trust"));
        assertTrue(screen.lines().toString(), screen.tap("Relink"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Your account is shown again")));
    }
}

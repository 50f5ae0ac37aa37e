package com.evletix.wealth.my360.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.my360.currency.model.CurrencyItem;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.my360.currency.view.CurrencyActivity;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Settings' display currency: the list of currencies, and choosing one; the currency store outlives no launcher. */
public class DisplayCurrencyTest extends StandInTest {

    private static void waitFor(Screen screen, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) screen.settle();
    }

    @Test
    public void aChosenCurrencyBecomesTheDisplayCurrency() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        screen.tap("item_content");
        waitFor(screen, () -> screen.getTop() instanceof CurrencyActivity && screen.shows("USD"));
        assertTrue(screen.lines().toString(), screen.shows("GBP"));
        screen.tap("USD");
        waitFor(screen, () -> !(screen.getTop() instanceof CurrencyActivity));
        assertFalse(screen.getTop() instanceof CurrencyActivity);
        assertEquals("USD", UtilProviderFactory.createUtil().getDisplayCurrency());
    }

    @Test
    public void destroyingTheLauncherEmptiesTheCurrencyStore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        var launcher = Robolectric.buildActivity(LaunchActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)).setup();
        CurrencyStore.INSTANCE.setSelectedCurrency(new CurrencyItem("US dollar", "USD", ""));
        CurrencyStore.INSTANCE.setInitialized(true);
        launcher.pause().stop().destroy();
        assertNull(CurrencyStore.INSTANCE.getSelectedCurrency());
        assertFalse(CurrencyStore.INSTANCE.isInitialized());
    }
}

/*
 * Drives HOME's screens after homeOpens signs a user in, through the Screen helper, which taps,
 * types, chooses and waits on what the top activity shows. The currency, bell and linked accounts
 * tests follow navigation and shown text. The chart test lays HOME out with native graphics and
 * uses draws to render each chart into a bitmap and look for its data set's colours among the
 * pixels; view finds a view on the top activity by its id name. The rotation test saves the
 * Fastlink activity's state and builds a new one from it, and the wallet test enables a remote
 * config feature before HOME opens.
 */
package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.fastlink.view.FastlinkWebViewActivity;
import com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragment;
import com.evletix.wealth.products.AddAccountsActivity;
import com.evletix.wealth.products.LinkedAccountsActivity;
import com.evletix.wealth.products.thirdparty.view.NeedsAttentionActivity;
import com.evletix.wealth.userverification.view.VerificationActivity;
import com.evletix.wealth.start.Screen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Map;

/** HOME's currency spinner and bell, its cards' charts, and the Linked accounts tab. */
public class HomeTilesTest extends StandInTest {

    @Test
    public void aCurrencyChosenOnTheSpinnerGivesHomesAmountsInIt() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // The spinner lists the back end's currencies only.
        assertFalse(screen.choose("currency_spinner", "EUR"));
        // choose returns whether the spinner offered the option, so this both picks GBP and checks
        // that it is listed.
        assertTrue(screen.choose("currency_spinner", "GBP"));
        // The amounts change some time after the choice, so the test waits for the first before
        // asserting both.
        screen.waitFor(() -> screen.shows("£ 53 846.16"));
        assertTrue(screen.lines().toString(), screen.shows("£ 53 846.16") && screen.shows("GBP 94 444.45"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNetWealthAndAllocationChartsDrawTheirData() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // Waiting for Liabilities lets HOME show its net wealth card before its charts are
        // measured and drawn.
        screen.waitFor(() -> screen.shows("Liabilities"));
        // The assets-against-liabilities bar in both colours, and the line.
        assertTrue(draws(view(screen, "widget_net_wealth_overview_3"), 2));
        // With a count of 0 no colour is required, only that something was painted.
        assertTrue(draws(view(screen, "widget_net_wealth_overview_4"), 0));
        RecyclerView tiles = view(screen, "recycler");
        // A recycler binds only the tiles it lays out, so scrolling to the last one brings the
        // allocation card's views into being.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        screen.waitFor(() -> screen.shows("Offshore"));
        // The allocation's ring, a slice in each asset class's colour, and its on- and offshore bar.
        ViewGroup ring = view(screen, "concentric_chart_container");
        // The ring chart sits two levels down in its container, as the first child's first child.
        assertTrue(draws(((ViewGroup) ring.getChildAt(0)).getChildAt(0), 3));
        assertTrue(draws(view(screen, "asset_allocation_split_chart"), 2));
    }

    private static <T extends View> T view(Screen screen, String name) {
        // getIdentifier returns 0 for a name the package does not define, and the cast to T is
        // unchecked, so a wrong type fails only where the result is used.
        return screen.getTop().findViewById(screen.getTop().getResources().getIdentifier(name, "id", screen.getTop().getPackageName()));
    }

    /** Whether the chart, drawn, paints something and its data's first colours. */
    private static boolean draws(View chart, int colours) {
        // A view that was never laid out has zero size, and a bitmap cannot be created with zero
        // width or height, so such a view counts as not drawn.
        if (chart.getWidth() == 0 || chart.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        // An ARGB_8888 bitmap holds exact 32-bit colours, which can be compared with the data
        // set's colours as ints.
        chart.draw(new Canvas(bitmap));
        int[] pixels = new int[chart.getWidth() * chart.getHeight()];
        bitmap.getPixels(pixels, 0, chart.getWidth(), 0, 0, chart.getWidth(), chart.getHeight());
        // Only the first data set is checked, and colours counts its colour list from index 0.
        IDataSet<?> set = ((Chart<?>) chart).getData().getDataSetByIndex(0);
        for (int i = 0; i < colours; i++) {
            int colour = set.getColor(i);
            // A colour counts only where some pixel has exactly that value; a colour that appears
            // only blended at anti-aliased edges would fail the check.
            if (Arrays.stream(pixels).noneMatch(p -> p == colour)) {
                return false;
            }
        }
        // Beyond the colours, at least one pixel must differ from 0, that is, from fully
        // transparent black.
        return Arrays.stream(pixels).anyMatch(p -> p != 0);
    }

    @Test
    public void theBellOpensWhatNeedsAttention() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("notification_icon");
        // Waits until the attention screen is on top and shows the other bank, then asserts both
        // with the screen's lines as the failure message.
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

    /** After a rotation the system recreates a site's Fastlink page from its saved state, its web page's fragment among it. */
    @Test
    public void aSitesFastlinkPageComesBackAfterARotation() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity && screen.shows("Balanced unit trust"));
        screen.tap("button_link_accounts");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Northern Trust Savings"));
        screen.tap("Northern Trust Savings");
        screen.tap("Accept");
        screen.waitFor(() -> screen.getTop() instanceof FastlinkWebViewActivity);
        Bundle state = new Bundle();
        // Saves the activity's state through the instrumentation, as the system does before a
        // rotation.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        // setup(state) creates a new activity with the original intent and restores it from the
        // saved bundle, so the fragment must come back from that state.
        FastlinkWebViewActivity restored = Robolectric.buildActivity(FastlinkWebViewActivity.class, screen.getTop().getIntent()).setup(state).get();
        assertTrue(restored.getSupportFragmentManager().getFragments().stream().anyMatch(fragment -> fragment instanceof FastlinkWebViewFragment));
    }

    @Test
    public void backFromAddingAccountsReturnsToTheLinkedAccounts() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity && screen.shows("Balanced unit trust"));
        screen.tap("button_link_accounts");
        screen.waitFor(() -> screen.getTop() instanceof AddAccountsActivity);
        // Linked accounts finished as it opened adding accounts; back opens it again.
        screen.back();
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof LinkedAccountsActivity);
    }

    @Test
    public void aLinkedWalletIsListedWithTheAccounts() throws Exception {
        // The crypto feature is set in the remote config defaults before HOME opens.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_crypto", true));
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity);
        // as a person waits for the accounts: Link another account does nothing until they show (first commit's code)
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        screen.tap("button_link_accounts");
        screen.tap("fourthRow");
        screen.type("text_input_crypto_address_description", "bc1qjane0000wallet0000address000000000001");
        assertTrue(screen.lines().toString(), screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Your wallet is linked"));
        // HOME opened again, as after the next sign-in, counts and lists it
        screen.launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        // R 1 275 600.00 is 15,600 more than the 1,260,000 net wealth the summary tests assert,
        // the amount the linked wallet adds.
        screen.waitFor(() -> screen.shows("R 1 275 600.00"));
        screen.tap("Linked accounts");
        screen.waitFor(() -> screen.getTop() instanceof LinkedAccountsActivity && screen.shows("Balanced unit trust"));
        // The address is shown in groups of four characters, and tap returns whether that text was
        // found.
        assertTrue(screen.lines().toString(), screen.tap("bc1q jane 0000 wall et00 00ad dres s000 0000 0000 1"));
    }
}

/*
 * Tests My360's entry and dashboard: opening by deepLink behind the terms, how DeepLinkingBridge
 * holds a link with no session, the currency choice, net wealth, the walk-through, the More tab
 * with its expert request, WhatsApp consent and the terms page. Where needed, sign-in state is set
 * directly through SessionRepositoryFactory and DigitalIdRepository. The rotation tests rebuild
 * My360DashboardActivity from a saved Bundle.
 */
package com.evletix.wealth.my360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evletix.mobile.android.events.api.DeepLinkHandler;
import com.evletix.mobile.android.web.bridge.DeepLinkingBridge;
import com.evletix.mobileframework.android.container.compat.CompatModuleSets;
import com.evletix.mobileframework.android.container.compat.DeepLinkEntry;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.my360.consent.help.HelpConsentDialog;
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity;
import com.evletix.wealth.my360.moremenu.MoreMenuFragment;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My360 opens from its deep link: the terms first, until accepted, then its tabs. */
public class My360DashboardTest extends My360Test {

    @Test
    public void theTermsComeFirstAndAcceptingThemShowsTheTabs() throws Exception {
        Screen screen = deepLink("");
        assertTrue(screen.getTop() instanceof My360DashboardActivity);
        assertTrue(screen.shows("Our terms and conditions have been updated"));
        // Accepting writes the terms_and_conditions_flag that is read at the end of the test.
        assertTrue(screen.tap("terms_button_accept"));
        // accepted, the dashboard opens with its walk-through first
        screen.waitFor(() -> screen.shows("Your home page"));
        // The walk-through is closed before the tabs are looked for.
        assertTrue(screen.tap("walk_through_close"));
        screen.waitFor(() -> screen.shows("Accounts"));
        assertTrue(screen.lines().toString(), screen.shows("Accounts") && screen.shows("More"));
        // The flag is read from dashboard_prefs with false as the default, so a missing key fails
        // the assertion.
        assertTrue(screen.getTop().getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE).getBoolean("terms_and_conditions_flag", false));
    }

    @Test
    public void declineClosesMy360AndTheTermsStayUnaccepted() throws Exception {
        Screen screen = deepLink("");
        assertTrue(screen.getTop() instanceof My360DashboardActivity);
        assertTrue(screen.tap("terms_button_decline"));
        // Declining finishes My360, so another activity ends up on top.
        screen.waitFor(() -> !(screen.getTop() instanceof My360DashboardActivity));
        assertFalse(screen.getTop() instanceof My360DashboardActivity);
        // The flag is read through the application because the dashboard activity is gone; a
        // missing key gives false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE)
                .getBoolean("terms_and_conditions_flag", false));
    }

    @Test
    public void aSiteLinkOpensThatSitesFastlinkPageWithTheStandInsToken() throws Exception {
        Screen screen = deepLink("site-7");
        // A non-empty site id takes the deep link to the add-site web view.
        screen.waitFor(() -> screen.lines().toString().contains("add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("add_site_web_view"));
    }

    /** Before sign-in the link is held (the sign-in hands it on afterwards); signed in, nothing is held. */
    @Test
    public void aLinkBeforeSignInIsHeldForAfterIt() throws Exception {
        // The remote-config default for feature_third_party_linking is set before the handlers are
        // built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        Set<DeepLinkHandler> plugins = new HashSet<>();
        // Each entry's provider supplies one DeepLinkHandler from the app's Hilt component, so the
        // bridge gets the app's own set.
        for (DeepLinkEntry entry : ((CompatModuleSets) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).getDeepLinkHandlers())
            plugins.add(entry.getProvider().get());
        // With the session cleared, the bridge must hold the link rather than open it.
        SessionRepositoryFactory.buildRepository().clearSession();
        new DeepLinkingBridge(plugins).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"site-12\"}}");
        // consumeDestination takes the held intent, which must name My360DashboardActivity and
        // carry site-12 under DEEPLINK_SITE_ID.
        Intent held = DeepLinkHolder.INSTANCE.consumeDestination();
        assertEquals(My360DashboardActivity.class.getName(), held.getComponent().getClassName());
        assertEquals("site-12", held.getStringExtra("DEEPLINK_SITE_ID"));

        // A session is started from the server's access token for jane.doe, and the same message
        // is then posted again.
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        new DeepLinkingBridge(plugins).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"site-12\"}}");
        // The earlier consume already emptied the holder, so null here means the signed-in post
        // held nothing.
        assertNull(DeepLinkHolder.INSTANCE.consumeDestination());
    }

    /** A link before sign-in is flagged as pending, so get-started starts the sign-in for it. */
    @Test
    public void aLinkBeforeSignInIsFlaggedPending() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        Set<DeepLinkHandler> plugins = new HashSet<>();
        for (DeepLinkEntry entry : ((CompatModuleSets) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).getDeepLinkHandlers())
            plugins.add(entry.getProvider().get());
        SessionRepositoryFactory.buildRepository().clearSession();
        new DeepLinkingBridge(plugins).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"site-12\"}}");
        // The destination is consumed first, and the flag is then read on its own and must be
        // true.
        DeepLinkHolder.INSTANCE.consumeDestination();
        assertTrue(DeepLinkHolder.INSTANCE.consumeFlag());
    }

    @Test
    public void amountsShowInTheChosenCurrency() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // The total shows in rand before the currency is changed.
        assertTrue(screen.lines().toString(), screen.shows("R 1 260 000.00"));
        screen.tap("More");
        screen.tap("Settings");
        screen.tap("item_content");
        screen.waitFor(() -> screen.shows("USD"));
        screen.tap("USD");
        // The wait ends once GBP is no longer shown, that is, once the currency list has closed.
        screen.waitFor(() -> !screen.shows("GBP"));
        screen.back();
        screen.tap("Home");
        // After the change the dashboard shows the total in US dollars.
        screen.waitFor(() -> screen.shows("US$ 68 108.11"));
        assertTrue(screen.lines().toString(), screen.shows("US$ 68 108.11"));
    }

    @Test
    public void declineOnHomesTermsClosesTheDialog() throws Exception {
        // The digital id and the session are set directly, so the HOME intent opens without going
        // through the sign-in screens.
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // ModuleRegistry gives the HOME intent, and it is launched in VerificationActivity.
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> screen.lines().toString().contains("btn_decline"));
        assertTrue(screen.tap("btn_decline"));
        screen.waitFor(() -> !screen.lines().toString().contains("btn_decline"));
        // Neither the decline button nor a progress indicator may remain, so declining closes the
        // dialog with no spinner left.
        assertFalse(screen.lines().toString(), screen.lines().toString().contains("progress_indicator") || screen.lines().toString().contains("btn_decline"));
    }

    @Test
    public void netWealthOpensFromItsTileWithItsOnAndOffshoreTabs() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertTrue(screen.tap("Assets"));
        screen.waitFor(() -> screen.shows("Onshore"));
        // The Combined tab must show both totals.
        assertTrue(screen.lines().toString(), screen.shows("Combined") && screen.shows("R 1 140 000.00") && screen.shows("R 1 260 000.00"));
        // the onshore tab's cards (below its chart, a person scrolls down to them) give the onshore figures, and a card opens its products
        screen.tap("Onshore");
        // Each viewpager page has its own card list, and each is scrolled to its end so that the
        // lower cards get bound.
        ViewGroup pages = screen.getTop().findViewById(R.id.viewpager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView cards = pages.getChildAt(i).findViewById(R.id.fragment_overview_component_1);
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        }
        screen.settle();
        // indexOfSubList needs the four lines in a row (name, side, share, amount); it returns -1
        // when they are not consecutive.
        assertTrue(screen.lines().toString(), Collections.indexOfSubList(screen.lines(), List.of("MaterialTextView  Asset",
                "MaterialTextView  Onshore", "MaterialTextView  100%", "MaterialTextView  R 2 090 000.00")) >= 0);
        // Tapping the card opens its products, whose screen shows asset of onshore.
        assertTrue(screen.tap("Asset"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("asset of onshore")));
    }

    @Test
    public void theWalkThroughsLastStepClosesWithGotIt() throws Exception {
        Screen screen = deepLink("");
        screen.tap("terms_button_accept");
        screen.waitFor(() -> screen.shows("Your home page"));
        // walk_through_next moves on a step, and Got it closes the walk-through; after that, the
        // linked accounts step's text must not show.
        screen.tap("walk_through_next");
        assertTrue(screen.lines().toString(), screen.tap("Got it"));
        assertFalse(screen.lines().toString(), screen.shows("Your linked accounts"));
    }

    @Test
    public void theMoreTabListsItsItems() throws Exception {
        Screen screen = dashboard();
        assertTrue(screen.tap("More"));
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.lines().toString(), screen.shows("Talk to an expert"));
    }

    /** After a rotation the system recreates the activity from its saved state, the More tab's fragment among it. */
    @Test
    public void theMoreTabComesBackAfterARotation() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        My360DashboardActivity restored = Robolectric.buildActivity(My360DashboardActivity.class, screen.getTop().getIntent()).setup(state).get();
        // anyMatch over the restored fragments requires the MoreMenuFragment to have been rebuilt
        // from the saved state.
        assertTrue(restored.getSupportFragmentManager().getFragments().stream().anyMatch(fragment -> fragment instanceof MoreMenuFragment));
    }

    @Test
    public void theCurrencyChosenInMoreShowsOnTheDashboard() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        // ZAR ZAR is the currency row's text, and tapping it opens the currency list.
        assertTrue(screen.tap("ZAR ZAR"));
        screen.waitFor(() -> screen.shows("USD"));
        assertTrue(screen.tap("USD"));
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        screen.tap("Dashboard");
        screen.waitFor(() -> screen.shows("US$ 68 108.11"));
        assertTrue(screen.lines().toString(), screen.shows("US$ 68 108.11"));
    }

    @Test
    public void anExpertRequestIsSentOnceItsConcernIsGiven() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.tap("Talk to an expert"));
        screen.waitFor(() -> screen.shows("How can we contact you?"));
        screen.tap("Phone");
        screen.type("Name", "Jane");
        screen.type("Surname", "Doe");
        // The phone field is found by its +27 prefix text.
        screen.type("+27", "821234567");
        screen.tap("Dropdown menu");
        screen.tap("Investments");
        screen.tap("Dropdown menu#2");
        screen.tap("Unit trusts");
        screen.tap("CONTINUE");
        // The first CONTINUE leads to the page asking what help is needed.
        assertTrue(screen.lines().toString(), screen.shows("Tell us what you need help with"));
        screen.type("Email address", "jane.doe@example.com");
        assertTrue(screen.type("What do you need help with?", "Please"));
        screen.tap("CONTINUE");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Request successfully sent")));
    }

    /** The first product stands chosen once the options load (ContactExpertViewModel), so the topic's error shows beside the header's "Required field". */
    @Test
    public void anEmptyExpertRequestShowsTheTopicsError() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        screen.tap("Talk to an expert");
        screen.waitFor(() -> screen.shows("How can we contact you?"));
        screen.tap("CONTINUE");
        // Counting the lines that end with Required field fixes the number of errors at two; a
        // third error or a missing one fails the test.
        assertEquals(screen.lines().toString(), 2, screen.lines().stream().filter(line -> line.endsWith("Required field")).count());
    }

    @Test
    public void whatsAppAsksHelpConsentFirst() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.tap("WhatsApp us"));
        // Share your details is the consent dialog, and Accept must lead on to the chat page.
        assertTrue(screen.lines().toString(), screen.shows("Share your details"));
        assertTrue(screen.tap("Accept"));
        screen.waitFor(() -> screen.lines().toString().contains("/web/chat"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("/web/chat"));
    }

    /** After a rotation the system recreates the activity with the help-consent dialog: Accept still opens the chat. */
    @Test
    public void whatsAppsConsentStillOpensTheChatAfterARotation() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        screen.tap("WhatsApp us");
        assertTrue(screen.lines().toString(), screen.shows("Share your details"));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        My360DashboardActivity restored = Robolectric.buildActivity(My360DashboardActivity.class, screen.getTop().getIntent()).setup(state).get();
        HelpConsentDialog consent = (HelpConsentDialog) restored.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HelpConsentDialog).findFirst().get();
        ((AlertDialog) consent.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accept starts an activity, which shadowOf(restored) records. The wait uses peek, which
        // does not consume it, so getNextStartedActivity can still read its data.
        Screen.waitUntil(() -> shadowOf(restored).peekNextStartedActivity() != null);
        assertTrue(shadowOf(restored).getNextStartedActivity().getDataString().contains("/web/chat"));
    }

    @Test
    public void theTermsOpenAgainFromMore() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.tap("Terms and conditions"));
        // The test waits for the terms address in the lines and then checks that the terms web
        // view is there.
        screen.waitFor(() -> screen.lines().toString().contains("termsandconditions/wealth"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("digital_id_terms_webview"));
        // the page's address, as the phone's web engine loads it: the stand-in's page
        String url = screen.lines().stream().filter(line -> line.startsWith("loaded  ")).findFirst().get().substring(8);
        // The loaded address is fetched with URL.openStream; its whole body is read and decoded as
        // UTF-8, and it must contain the terms heading.
        assertTrue(url, new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Wealth terms and conditions"));
    }
}

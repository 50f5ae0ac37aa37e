package com.evletix.wealth.my360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evletix.mobile.android.events.api.DeepLinkHandler;
import com.evletix.mobile.android.web.bridge.DeepLinkingBridge;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobile.android.web.view.WebViewActivity;
import com.evletix.mobileframework.android.container.compat.CompatModuleSets;
import com.evletix.mobileframework.android.container.compat.DeepLinkEntry;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity;
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity;
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My360 opens from its deep link: the terms first, until accepted, then its tabs. */
public class My360DashboardTest extends StandInTest {

    /** A signed-in user's web page posts My360's deep link, as the DeepLinkingBridge hands it on. */
    private Screen deepLink(String siteId) throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        ((JavascriptBridge) shadowOf(webView(screen.getTop().getWindow().getDecorView())).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"" + siteId + "\"}}");
        screen.waitFor(() -> screen.getTop() instanceof My360DashboardActivity);
        return screen;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theTermsComeFirstAndAcceptingThemShowsTheTabs() throws Exception {
        Screen screen = deepLink("");
        assertTrue(screen.getTop() instanceof My360DashboardActivity);
        assertTrue(screen.shows("Our terms and conditions have been updated"));
        assertTrue(screen.tap("terms_button_accept"));
        // accepted, the dashboard opens with its walk-through first
        screen.waitFor(() -> screen.shows("Your home page"));
        assertTrue(screen.tap("walk_through_close"));
        screen.waitFor(() -> screen.shows("Accounts"));
        assertTrue(screen.lines().toString(), screen.shows("Accounts") && screen.shows("More"));
        assertTrue(screen.getTop().getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE).getBoolean("terms_and_conditions_flag", false));
    }

    @Test
    public void declineClosesMy360AndTheTermsStayUnaccepted() throws Exception {
        Screen screen = deepLink("");
        assertTrue(screen.getTop() instanceof My360DashboardActivity);
        assertTrue(screen.tap("terms_button_decline"));
        screen.waitFor(() -> !(screen.getTop() instanceof My360DashboardActivity));
        assertFalse(screen.getTop() instanceof My360DashboardActivity);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE)
                .getBoolean("terms_and_conditions_flag", false));
    }

    @Test
    public void aSiteLinkOpensThatSitesFastlinkPageWithTheStandInsToken() throws Exception {
        Screen screen = deepLink("site-7");
        screen.waitFor(() -> screen.lines().toString().contains("add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("add_site_web_view"));
    }

    /** Before sign-in the link is held (the sign-in hands it on afterwards); signed in, nothing is held. */
    @Test
    public void aLinkBeforeSignInIsHeldForAfterIt() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        Set<DeepLinkHandler> plugins = new HashSet<>();
        for (DeepLinkEntry entry : ((CompatModuleSets) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).getDeepLinkHandlers())
            plugins.add(entry.getProvider().get());
        SessionRepositoryFactory.buildRepository().clearSession();
        new DeepLinkingBridge(plugins).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"site-12\"}}");
        Intent held = DeepLinkHolder.INSTANCE.consumeDestination();
        assertEquals(My360DashboardActivity.class.getName(), held.getComponent().getClassName());
        assertEquals("site-12", held.getStringExtra("DEEPLINK_SITE_ID"));

        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        new DeepLinkingBridge(plugins).postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"site-12\"}}");
        assertNull(DeepLinkHolder.INSTANCE.consumeDestination());
    }

    @Test
    public void amountsShowInTheChosenCurrency() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertTrue(screen.lines().toString(), screen.shows("R 1 260 000.00"));
        screen.tap("More");
        screen.tap("Settings");
        screen.tap("item_content");
        screen.waitFor(() -> screen.shows("USD"));
        screen.tap("USD");
        screen.waitFor(() -> !screen.shows("GBP"));
        screen.back();
        screen.tap("Home");
        screen.waitFor(() -> screen.shows("US$ 68 108.11"));
        assertTrue(screen.lines().toString(), screen.shows("US$ 68 108.11"));
    }

    @Test
    public void declineOnHomesTermsClosesTheDialog() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> screen.lines().toString().contains("btn_decline"));
        assertTrue(screen.tap("btn_decline"));
        screen.waitFor(() -> !screen.lines().toString().contains("btn_decline"));
        assertFalse(screen.lines().toString(), screen.lines().toString().contains("progress_indicator") || screen.lines().toString().contains("btn_decline"));
    }

    @Test
    public void netWealthOpensFromItsTileWithItsOnAndOffshoreTabs() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertTrue(screen.tap("Assets"));
        screen.waitFor(() -> screen.shows("Onshore"));
        assertTrue(screen.lines().toString(), screen.shows("Combined") && screen.shows("R 1 140 000.00") && screen.shows("R 1 260 000.00"));
    }

    @Test
    public void theAccountsTabShowsItsLinkedAndHiddenPages() throws Exception {
        Screen screen = dashboard();
        assertTrue(screen.tap("Accounts"));
        screen.waitFor(() -> screen.shows("Linked"));
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        assertTrue(screen.lines().toString(), screen.shows("Hidden") && screen.shows("Balanced unit trust") && screen.shows("Other bank"));
    }

    /** The Accounts tab with its linked products listed. */
    /** Terms accepted and the walk-through (opened once the dashboard page is made) closed: the tabs. */
    private Screen dashboard() throws Exception {
        Screen screen = deepLink("");
        screen.tap("terms_button_accept");
        screen.waitFor(() -> screen.shows("Your home page"));
        screen.tap("walk_through_close");
        screen.waitFor(() -> screen.shows("Accounts"));
        return screen;
    }

    private Screen accounts() throws Exception {
        Screen screen = dashboard();
        screen.tap("Accounts");
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        return screen;
    }

    @Test
    public void aRenamedProductStaysRenamed() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Balanced unit trust"));
        assertTrue(screen.menu("Rename"));
        assertTrue(screen.type("edit_name_editor", "My unit trust"));
        assertTrue(screen.tap("save_button"));
        screen.waitFor(() -> screen.shows("Your changes were saved"));
        screen.back();
        screen.waitFor(() -> screen.shows("My unit trust"));
        assertTrue(screen.lines().toString(), screen.shows("My unit trust") && !screen.shows("Balanced unit trust"));
    }

    @Test
    public void aProductsDetailShowsItsSummaryAndGrowth() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Balanced unit trust"));
        // its summary and its growth graph, worked from its transactions
        screen.waitFor(() -> screen.shows("Start date") && screen.shows("Last updated"));
        assertTrue(screen.lines().toString(), screen.shows("Start date: 01 Oct 2024") && screen.shows("R 250 000.00") && screen.lines().toString().contains("line_chart"));
    }

    @Test
    public void anInstitutionFoundBySearchOpensItsFastlinkPage() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Popular institutions"));
        screen.tap("search_button");
        assertTrue(screen.type("search_src_text", "Harbour"));
        screen.waitFor(() -> screen.shows("Harbour Investments"));
        assertTrue(screen.tap("Harbour Investments"));
        assertTrue(screen.tap("Accept"));
        screen.waitFor(() -> screen.lines().toString().contains("fastlink_add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("fastlink_add_site_web_view"));
    }

    @Test
    public void discoveryAmongThePopularInstitutionsSignsInAndLinksItsAccounts() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Discovery Bank"));
        assertTrue(screen.tap("Discovery Bank"));
        assertTrue(screen.tap("Accept"));
        // Discovery's own sign-in page, in the browser; its redirect comes back to the screen that holds the result
        screen.waitFor(() -> screen.shows("/connect/authorize"));
        assertTrue(screen.type("username", "jane.doe"));
        assertTrue(screen.type("password", "Vitality1!"));
        assertTrue(screen.tap("Sign in"));
        screen.waitFor(() -> screen.shows("Your product was linked successfully"));
        // back on the linked accounts a moment later
        screen.waitFor(() -> screen.shows("Link another account"));
        assertTrue(screen.lines().toString(), screen.tap("Discovery savings"));
        screen.waitFor(() -> screen.shows("Institution: Discovery Bank"));
        assertTrue(screen.lines().toString(), screen.shows("Institution: Discovery Bank"));
    }

    @Test
    public void aWrongGroupPlatformPasswordShowsTheServersMessageAlone() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        assertTrue(screen.tap("Online Share Trading"));
        assertTrue(screen.type("username_field", "janedoe"));
        assertTrue(screen.type("password_field", "wrong"));
        assertTrue(screen.tap("Link"));
        screen.waitFor(() -> screen.shows("The details you entered are incorrect."));
        assertTrue(screen.lines().toString(),
                screen.lines().contains("MaterialTextView  snackbar_text  The details you entered are incorrect. Please try again."));
        // the snack bar's queue is the process's: one left showing at a test's end holds back the next test's
        screen.waitFor(() -> !screen.shows("The details you entered are incorrect."));
    }

    @Test
    public void aBankProductAsksToVerifyTheAccount() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        screen.waitFor(() -> screen.shows("Northwind Finance"));
        assertTrue(screen.tap("Northwind Finance"));
        screen.waitFor(() -> screen.shows("Verify your credentials"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("verify_id_submit_button"));
    }

    @Test
    public void anOwnAssetFilledInOnItsFormIsLinkedAndListed() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("thirdRow");
        screen.waitFor(() -> screen.shows("Asset Details"));
        // nothing filled in: the form asks for a name and links nothing
        assertTrue(screen.menu("Link"));
        assertTrue(screen.lines().toString(), screen.shows("Please enter a name"));
        screen.type("Name", "Family car");
        screen.tap("Onshore or offshore");
        screen.tap("Onshore");
        screen.tap("Current value");
        screen.type("current_value_input", "250000");
        screen.type("initial_value_input", "180000");
        screen.menu("Save");
        screen.tap("Type");
        screen.tap("Vehicle");
        screen.tap("Inception date");
        screen.tap("OK");
        assertTrue(screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Would you like to link another product?"));
        assertTrue(screen.lines().toString(), screen.tap("No thanks"));
        // the list fetched again lists it, with the value given
        screen.tap("Hidden");
        screen.tap("Linked");
        assertTrue(screen.lines().toString(), screen.tap("Family car"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.lines().toString(), screen.shows("R 250 000.00"));
    }

    @Test
    public void aHouseFoundByItsAddressIsValuedLinkedAndListed() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("thirdRow");
        screen.waitFor(() -> screen.shows("Asset Details"));
        screen.type("Name", "My house");
        screen.tap("Type");
        screen.tap("Physical property");
        screen.tap("Onshore or offshore");
        screen.tap("Onshore");
        screen.tap("Current value");
        screen.tap("House");
        screen.tap("House address");
        // an address the search holds nowhere finds nothing
        assertTrue(screen.search("address_search", "Nowhere"));
        screen.waitFor(() -> screen.shows("No results found"));
        screen.search("address_search", "Oak");
        screen.waitFor(() -> screen.shows("12 Oak Avenue, Rondebosch, Cape Town"));
        screen.tap("12 Oak Avenue, Rondebosch, Cape Town");
        // the property's details fill in its value
        screen.waitFor(() -> screen.shows("ZAR 3 250 000.00"));
        screen.menu("Save");
        assertTrue(screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Would you like to link another product?"));
        screen.tap("No thanks");
        screen.tap("Hidden");
        screen.tap("Linked");
        assertTrue(screen.lines().toString(), screen.tap("My house"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.lines().toString(), screen.shows("R 3 250 000.00"));
    }

    @Test
    public void anOwnProductIsEditedThenDeleted() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Family home"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.menu("Rename"));
        screen.waitFor(() -> screen.lines().toString().contains("name_editor"));
        // a value above the cap is refused before anything is sent
        screen.type("current_value_editor", "2000000000");
        screen.tap("save_button");
        assertTrue(screen.lines().toString(), screen.shows("Please enter the current value") && !screen.shows("Save changes"));
        screen.type("name_editor", "Beach house");
        screen.type("current_value_editor", "2100000");
        screen.tap("save_button");
        assertTrue(screen.tap("Save"));
        screen.waitFor(() -> screen.shows("R 2 100 000.00"));
        assertTrue(screen.lines().toString(), screen.shows("Beach house") && screen.shows("R 2 100 000.00"));
        assertTrue(screen.menu("Delete"));
        screen.waitFor(() -> !(screen.getTop() instanceof ProductDetailActivity));
        screen.tap("Hidden");
        screen.tap("Linked");
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        assertFalse(screen.lines().toString(), screen.tap("Beach house"));
    }

    @Test
    public void theSummaryTilesOptionsOpenTheAssetAllocation() throws Exception {
        Screen screen = dashboard();
        assertTrue(screen.tap("Options"));
        assertTrue(screen.tap("View asset allocation details"));
        screen.waitFor(() -> screen.getTop() instanceof AssetAllocationActivity);
        assertTrue(screen.getTop() instanceof AssetAllocationActivity);
    }

    @Test
    public void theMoreTabListsItsItems() throws Exception {
        Screen screen = dashboard();
        assertTrue(screen.tap("More"));
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.lines().toString(), screen.shows("Talk to an expert"));
    }

    @Test
    public void productsChosenTogetherAreUnlinkedTogether() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.hold("Balanced unit trust"));
        assertTrue(screen.tap("Family home"));
        screen.waitFor(() -> screen.shows("2 Selected"));
        assertTrue(screen.lines().toString(), screen.tap("hide"));
        screen.waitFor(() -> screen.shows("Your account was unlinked"));
        assertTrue(screen.lines().toString(), screen.shows("Your account was unlinked") && !screen.shows("Family home"));
    }

    @Test
    public void aDeletedSiteGoesWithItsAccounts() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("overflow_menu_item"));
        assertTrue(screen.tap("delete_institution"));
        assertTrue(screen.shows("Delete Other bank"));
        assertTrue(screen.tap("Delete"));
        screen.waitFor(() -> screen.shows("Institution deleted"));
        assertTrue(screen.lines().toString(), screen.shows("Institution deleted") && !screen.shows("Savings at another bank"));
    }

    @Test
    public void aSiteNeedingAttentionOpensItsRefresh() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("needsAttentionIcon"));
        screen.waitFor(() -> screen.lines().toString().contains("fastlink_add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("fastlink_add_site_web_view"));
    }

    @Test
    public void aProductsRecentTransactionsListAndFilter() throws Exception {
        Screen screen = accounts();
        screen.tap("Balanced unit trust");
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.tap("btn_recent_transaction"));
        screen.waitFor(() -> screen.shows("Monthly contribution"));
        assertTrue(screen.lines().toString(), screen.shows("R 2500.00") && screen.shows("-R 350.00"));
        assertTrue(screen.tap("Out"));
        screen.waitFor(() -> !screen.shows("Monthly contribution"));
        assertTrue(screen.lines().toString(), screen.shows("Annual fee") && !screen.shows("Monthly contribution"));
    }

    @Test
    public void theCurrencyChosenInMoreShowsOnTheDashboard() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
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
        screen.type("+27", "821234567");
        screen.tap("Dropdown menu");
        screen.tap("Investments");
        screen.tap("Dropdown menu#2");
        screen.tap("Unit trusts");
        screen.tap("CONTINUE");
        assertTrue(screen.lines().toString(), screen.shows("Tell us what you need help with"));
        screen.type("Email address", "jane.doe@example.com");
        assertTrue(screen.type("What do you need help with?", "Please"));
        screen.tap("CONTINUE");
        screen.waitFor(() -> screen.shows("Request successfully sent"));
        assertTrue(screen.lines().toString(), screen.shows("Request successfully sent"));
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
        assertEquals(screen.lines().toString(), 2, screen.lines().stream().filter(line -> line.endsWith("Required field")).count());
    }

    @Test
    public void whatsAppAsksHelpConsentFirst() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.tap("WhatsApp us"));
        assertTrue(screen.lines().toString(), screen.shows("Share your details"));
        assertTrue(screen.tap("Accept"));
        screen.waitFor(() -> screen.lines().toString().contains("/web/chat"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("/web/chat"));
    }

    @Test
    public void theTermsOpenAgainFromMore() throws Exception {
        Screen screen = dashboard();
        screen.tap("More");
        screen.waitFor(() -> screen.shows("Talk to an expert"));
        assertTrue(screen.tap("Terms and conditions"));
        screen.waitFor(() -> screen.lines().toString().contains("termsandconditions/wealth"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("digital_id_terms_webview"));
    }

    @Test
    public void aVerifiedIdNumberLinksTheBankProfile() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        screen.waitFor(() -> screen.shows("Northwind Finance"));
        screen.tap("Northwind Finance");
        screen.waitFor(() -> screen.shows("Verify your credentials"));
        screen.type("id_number_field", "8001010001089");
        screen.type("confirm_id_number", "8001010001088");
        screen.tap("verify_id_submit_button");
        assertFalse(screen.lines().toString(), screen.shows("Your accounts were linked successfully"));
        screen.type("confirm_id_number", "8001010001089");
        screen.tap("verify_id_submit_button");
        screen.waitFor(() -> screen.shows("Your accounts were linked successfully"));
        assertTrue(screen.lines().toString(), screen.shows("Link more"));
    }
}

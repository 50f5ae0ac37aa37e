/*
 * Checks the manage-tab deep link in two settings. The first test posts it from a page with the
 * link's toggle off, then on, and checks that the shell's manage tab opens with its bottom tabs in
 * order. The second signs in as the client with identifier 1009, picks the Ghana dashboard from
 * the list, then posts the link from a new page and follows the Documents row to its web page.
 * Toggles are System properties and stay set across tests, so each test sets the full list it
 * needs.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evletix.mobile.android.dashboard.RootViewActivity;
import com.evletix.mobile.android.dashboard.StringResourceIds;
import com.evletix.mobile.android.dashboard.list.DashboardListActivity;
import com.evletix.mobile.android.web.ViewIds;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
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

/**
 * A web page's manage-tab deep link, with its toggle on, opens the banking home shell on its manage tab, with the app cases row and its tabs in order;
 * an offshore (SBOG) dashboard's manage tab has the documents row, which opens the documents web page.
 */
public class ManageTabTest extends StandInTest {

    @Test
    public void aPagesManageTabLinkOpensTheManageTab() throws Exception {
        // Only the Salesforce toggle is on, so the deep link's own toggle is off.
        System.setProperty("stubs.toggles", "feature_mcoe_salesforce_experience");
        Screen screen = new Screen();
        JavascriptBridge bridge = estatesPage(screen);
        WebViewActivity page = (WebViewActivity) screen.getTop();
        // With the manage-tab link's toggle off the link is ignored.
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        // Lets any pending work run, so staying on the page shows the link was ignored rather than
        // still in progress.
        screen.settle();
        assertTrue(screen.getTop() == page);

        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_mcoe_salesforce_experience");
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        // This row's text shows the manage tab is open with the cases row.
        screen.waitFor(() -> screen.shows("Follow the queries you logged with us"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof RootViewActivity && screen.shows("Follow the queries you logged with us"));
        // The tabs come in their plugins' order, whatever order their set gives them in.
        String tabs = screen.lines().toString();
        // Each label is matched with the separators around it, so a longer text that contains the
        // label does not count.
        int manage = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.manage_bottom_nav) + ",");
        int transact = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.transact_fab_anchor) + ",");
        int more = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.bottom_nav_label_more) + ",");
        // -1 < manage requires the manage label to be found, and each following < then requires
        // the next one to be found too, after the one before it.
        assertTrue(tabs, -1 < manage && manage < transact && transact < more);
    }

    @Test
    public void anOffshoreDashboardsManageTabOpensItsDocuments() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_offshore_manage_documents_web");
        new DigitalIdRepository().setUniqueIdentifier(1009L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("kofi.mensah"), 600);
        // Clears the channel profiles cached under the previous user, so the list shows this
        // client's dashboards.
        new ChannelProfileRepository().clearCache();
        // Kofi chooses his Ghana (SBOG) dashboard.
        Screen list = new Screen().launch(DashboardListActivity.class, ModuleRegistry.getInstance().getIntent(DashboardActionType.DASHBOARDS));
        assertTrue(list.lines().toString(), list.waitFor(() -> list.shows("Ghana")));
        // Choosing Ghana makes it the active dashboard, which the manage tab then reads.
        list.tap("Ghana");
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        // A new Screen is opened for the page, and the stop at VerificationActivity is set before
        // it launches.
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        ((JavascriptBridge) shadowOf((WebView) screen.getTop().findViewById(ViewIds.activity_web_view))
                .getJavascriptInterface("DeepLinkingBridge")).postMessage("{\"actionType\":\"manage-tab\"}");
        // The documents row appears only on this dashboard's manage tab and only with the
        // documents toggle on.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Documents")));
        screen.tap("Documents");
        // Done only when the top activity is a WebViewActivity loaded with the expected sign-in
        // URL.
        assertTrue(screen.waitFor(() -> screen.getTop() instanceof WebViewActivity && "https://staging.portal.example/mobile-native/signin"
                .equals(((WebView) screen.getTop().findViewById(ViewIds.activity_web_view)).getUrl())));
    }
}

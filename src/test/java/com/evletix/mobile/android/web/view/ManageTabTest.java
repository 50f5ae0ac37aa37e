package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.dashboard.RootViewActivity;
import com.evletix.mobile.android.dashboard.StringResourceIds;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A web page's manage-tab deep link, with its toggle on, opens the banking home shell on its manage tab, with the app cases row and its tabs in order. */
public class ManageTabTest extends StandInTest {

    @Test
    public void aPagesManageTabLinkOpensTheManageTab() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_salesforce_experience");
        Screen screen = new Screen();
        JavascriptBridge bridge = estatesPage(screen);
        WebViewActivity page = (WebViewActivity) screen.getTop();
        // With the manage-tab link's toggle off the link is ignored.
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        screen.settle();
        assertTrue(screen.getTop() == page);

        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_mcoe_salesforce_experience");
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> screen.shows("Manage cases"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof RootViewActivity && screen.shows("Manage cases"));
        // The tabs come in their plugins' order, whatever order their set gives them in.
        String tabs = screen.lines().toString();
        int manage = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.manage_bottom_nav) + ",");
        int transact = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.transact_fab_anchor) + ",");
        int more = tabs.indexOf(", TextView  " + page.getString(StringResourceIds.bottom_nav_label_more) + ",");
        assertTrue(tabs, -1 < manage && manage < transact && transact < more);
    }
}

/*
 * Opens the estates web page on a fresh Screen and posts a more-menu action through its bridge.
 * After the screen settles, the test requires that the Screen recorded a stop and that
 * MoreMenuActivity is the top activity.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** A web page's more-menu deep link opens the More menu above home. */
public class WebDeepLinkTest extends StandInTest {

    @Test
    public void aPagesMoreMenuLinkOpensTheMoreMenu() throws Exception {
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"more-menu\"}");
        screen.settle();
        assertTrue(screen.getStoppedAt() != null && screen.getTop() instanceof MoreMenuActivity);
    }
}

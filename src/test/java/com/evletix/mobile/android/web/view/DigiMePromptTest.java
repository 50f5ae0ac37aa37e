/*
 * Opens the banking home shell through a page's manage-tab deep link with the digi.me prompt
 * toggle on and checks that the overlay comes up with its heading. The active profile is set after
 * the page is up but before the link is posted, so the shell starts on that dashboard.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.platform.digime.DigiMeModalOverlayActivity;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** On the SA dashboard of a device not yet trusted, the banking home shell prompts for digi.me: its overlay shows. */
public class DigiMePromptTest extends StandInTest {

    @Test
    public void theHomeShellPromptsForDigiMe() throws Exception {
        // Both toggles are needed: the first lets the link open the shell, the second allows the
        // prompt.
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cfp_digi_me_prompt");
        Screen screen = new Screen();
        JavascriptBridge bridge = estatesPage(screen);
        // Set after estatesPage and before the post, so the shell reads this profile when it
        // opens.
        new ChannelProfileRepositoryImpl().setActiveProfileId("100101");
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> screen.getTop() instanceof DigiMeModalOverlayActivity);
        assertTrue(screen.getTop() instanceof DigiMeModalOverlayActivity);
        // The heading is looked up from resources, so the check follows whatever text the app
        // defines.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows(RuntimeEnvironment.getApplication().getString(
                com.evletix.mobile.android.platform.StringIds.digime_modal_heading))));
    }
}

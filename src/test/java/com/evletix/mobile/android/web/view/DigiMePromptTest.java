package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evletix.mobile.android.platform.digime.DigiMeModalOverlayActivity;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** On the SA dashboard of a device not yet trusted, the banking home shell prompts for digi.me: its overlay shows. */
public class DigiMePromptTest extends StandInTest {

    @Test
    public void theHomeShellPromptsForDigiMe() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cfp_digi_me_prompt");
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        new ChannelProfileRepositoryImpl().setActiveProfileId("100101");
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        WebViewActivity page = (WebViewActivity) screen.getTop();
        ((JavascriptBridge) shadowOf(page.getWebView()).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> screen.getTop() instanceof DigiMeModalOverlayActivity);
        assertTrue(screen.getTop() instanceof DigiMeModalOverlayActivity);
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows(RuntimeEnvironment.getApplication().getString(
                com.evletix.mobile.android.platform.StringIds.digime_modal_heading))));
    }
}

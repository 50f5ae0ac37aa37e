package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evletix.mobile.android.dashboard.RootViewActivity;
import com.evletix.mobile.android.dashboard.vishing.VishingAwarenessDialog;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * On the SA dashboard without the phone-state permission the home shell shows the vishing awareness dialog, and,
 * with the dialog's frequency on, not again within its week.
 */
public class VishingPromptTest extends StandInTest {

    @Test
    public void theAwarenessDialogShowsOnceAWeek() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cfp_vishing_prompt,feature_cfp_vishing_dialog_frequency");
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        new ChannelProfileRepositoryImpl().setActiveProfileId("100101");
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        JavascriptBridge bridge = (JavascriptBridge) shadowOf(((WebViewActivity) screen.getTop()).getWebView())
                .getJavascriptInterface("DeepLinkingBridge");

        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> showsAwareness(screen));
        assertTrue(showsAwareness(screen));

        Object first = screen.getTop();
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        screen.settle(3000);
        assertTrue(screen.getTop() instanceof RootViewActivity && screen.getTop() != first);
        assertFalse(showsAwareness(screen));
    }

    private static boolean showsAwareness(Screen screen) {
        return screen.getTop() instanceof RootViewActivity && ((RootViewActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(VishingAwarenessDialog.class.getSimpleName()) != null;
    }
}

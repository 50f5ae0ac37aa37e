package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivity;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The banking home shell asks for the AML status: Jane's optional review opens the review screens with it. */
public class AmlReviewTest extends StandInTest {

    @Test
    public void theHomeShellOpensAnOptionalReview() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cpt_aml_review");
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        WebViewActivity page = (WebViewActivity) screen.getTop();
        ((JavascriptBridge) shadowOf(page.getWebView()).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> screen.getTop() instanceof ConfirmInformationActivity);
        assertTrue(screen.getTop() instanceof ConfirmInformationActivity);
        assertEquals("OPTIONAL", screen.getTop().getIntent().getStringExtra("status"));
    }
}

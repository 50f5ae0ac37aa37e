package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A web page's more-menu deep link opens the More menu above home. */
public class WebDeepLinkTest extends StandInTest {

    @Test
    public void aPagesMoreMenuLinkOpensTheMoreMenu() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        WebViewActivity page = (WebViewActivity) screen.getTop();
        ((JavascriptBridge) shadowOf(page.getWebView()).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"more-menu\"}");
        screen.settle();
        assertTrue(screen.getStoppedAt() != null && screen.getTop() instanceof MoreMenuActivity);
    }
}

/*
 * Launches a WebViewActivity on a local page, posts an explore message through the
 * JavascriptBridge the page registered as DeepLinkingBridge, and checks that a second web view
 * activity opens with the explore page in its intent extras.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A page's explore link opens the help centre's explore page from the stand-in, above home. */
public class ExploreTest extends StandInTest {

    @Test
    public void aPagesExploreLinkOpensTheExplorePage() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // The page is launched after the identifier and session are set, so it opens signed in.
        Screen screen = new Screen().launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        WebViewActivity page = (WebViewActivity) screen.getTop();
        ((JavascriptBridge) shadowOf(page.getWebView()).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"explore\"}");
        // Any new top activity ends the wait, even one that is not a WebViewActivity.
        assertTrue(screen.waitFor(() -> screen.getTop() != page));
        Bundle extras = screen.getTop().getIntent().getExtras();
        // Reading the keys unparcels the Bundle, so toString then lists the extras instead of only
        // the parcel size.
        extras.keySet();
        assertTrue(extras.toString(), screen.getTop() instanceof WebViewActivity
                && extras.toString().contains("127.0.0.1:8089/sbg-mobile/web/help-centre/explore"));
    }
}

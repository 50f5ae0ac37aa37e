/*
 * Covers the WebViewActivity opened from the Life events Track an estate entry: the address it
 * loads, the token its session bridge gives the page, and how it treats an intent: link. The first
 * two tests store a digital id and a session token, launch LifeEventsActivity, tap the entry and
 * wait for the web view to load a URL. The third test opens the page through estatesPage instead.
 * Robolectric's shadow WebView keeps the last loaded URL, which the tests read both as the page
 * address and as the script the bridge sends back.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.evletix.mobile.android.web.ViewIds;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.stl.view.LifeEventsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** Life events' track an estate opens the web page screen, which loads the estate page once its token is rescoped. */
public class WebViewActivityTest extends StandInTest {

    @Test
    public void trackAnEstateLoadsItsPage() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(LifeEventsActivity.class, new Intent(RuntimeEnvironment.getApplication(), LifeEventsActivity.class));
        screen.tap("Track an estate");
        // The activity being on top is not enough, because its URL only appears once the page has
        // been loaded, so the wait needs both conditions.
        screen.waitFor(() -> screen.getTop() instanceof WebViewActivity
                && shadowOf(((WebViewActivity) screen.getTop()).getWebView()).getLastLoadedUrl() != null);
        WebViewActivity web = (WebViewActivity) screen.getTop();
        // The whole URL must match exactly, so any extra query parameter would fail this
        // assertion.
        assertEquals("http://127.0.0.1:8089/web/estates", shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    /** The estate page asks its session bridge for the token: the token comes with the app's client id. */
    @Test
    public void theEstatePagesTokenComesWithTheClientId() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(LifeEventsActivity.class, new Intent(RuntimeEnvironment.getApplication(), LifeEventsActivity.class));
        screen.tap("Track an estate");
        screen.waitFor(() -> screen.getTop() instanceof WebViewActivity
                && shadowOf(((WebViewActivity) screen.getTop()).getWebView()).getLastLoadedUrl() != null);
        WebViewActivity web = (WebViewActivity) screen.getTop();
        // Once the SessionBridge call is made, the app's answer becomes the web view's last loaded
        // URL, which the next line reads as the callback.
        assertTrue(screen.page("SessionBridge", "{}"));
        String callback = shadowOf(web.getWebView()).getLastLoadedUrl();
        // The expected client id comes from a new PingContext, so the assertion follows the id the
        // app is configured with rather than a fixed string.
        assertTrue(callback, callback.contains("\"clientId\": \"" + new PingContext().getClientId() + "\""));
    }

    /** The estate page follows a link that describes an intent: what it starts names no component and must be browsable. */
    @Test
    public void aPagesIntentLinkStartsOnlyABrowsableActivity() {
        Screen screen = new Screen();
        estatesPage(screen);
        WebView page = screen.getTop().findViewById(ViewIds.activity_web_view);
        // The link names an explicit component in another package; the test expects that component
        // not to be used.
        Uri link = Uri.parse("intent:#Intent;component=com.example.app/com.example.app.MainActivity;end");
        // Calling the WebViewClient directly with a hand-built request replaces a tap on the link;
        // isForMainFrame and hasGesture are true, so the request reads as a user's top-level
        // navigation.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // getNextStartedActivity gives null when nothing was started, so a client that refused the
        // link outright would fail here with a NullPointerException rather than an assertion.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Together with CATEGORY_BROWSABLE, a null component means the intent can only reach
        // activities that declare themselves openable from a browser.
        assertNull(started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}

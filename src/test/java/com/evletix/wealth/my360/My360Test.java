package com.evletix.wealth.my360;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evletix.mobile.android.web.bridge.DeepLinkingBridge;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobile.android.web.view.WebViewActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity;
import com.evletix.wealth.start.Screen;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** My360 reached as a signed-in user reaches it: its deep link from a web page, the terms, then its tabs. */
public abstract class My360Test extends StandInTest {

    /** A signed-in user's web page posts My360's deep link, as the DeepLinkingBridge hands it on. */
    protected Screen deepLink(String siteId) throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("feature_third_party_linking", true));
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        ((JavascriptBridge) shadowOf(webView(screen.getTop().getWindow().getDecorView())).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"my360-3rd-party\",\"metadata\":{\"siteid\":\"" + siteId + "\"}}");
        screen.waitFor(() -> screen.getTop() instanceof My360DashboardActivity);
        return screen;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Terms accepted and the walk-through (opened once the dashboard page is made) closed: the tabs. */
    protected Screen dashboard() throws Exception {
        Screen screen = deepLink("");
        screen.tap("terms_button_accept");
        screen.waitFor(() -> screen.shows("Your home page"));
        screen.tap("walk_through_close");
        screen.waitFor(() -> screen.shows("Accounts"));
        return screen;
    }

    /** The Accounts tab with its linked products listed. */
    protected Screen accounts() throws Exception {
        Screen screen = dashboard();
        screen.tap("Accounts");
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        return screen;
    }
}

package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evletix.customerplatform.gateway.models.GetBalancePeekConfigurationsResponse;
import com.evletix.mobile.android.platform.settings.profile.activity.BalancePeekSettingsActivity;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.BalancePeekPortalProvider;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A page's balance-peek link opens Jane's balance peek accounts; switching one on is kept by the bank. */
public class BalancePeekTest extends StandInTest {

    @Test
    public void showsTheAccountsAndKeepsASwitchedOne() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        WebViewActivity page = (WebViewActivity) screen.getTop();
        ((JavascriptBridge) shadowOf(page.getWebView()).getJavascriptInterface("DeepLinkingBridge"))
                .postMessage("{\"actionType\":\"balance-peek\"}");
        screen.waitFor(() -> screen.shows("Savings account"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof BalancePeekSettingsActivity && screen.shows("Everyday account"));

        assertTrue(screen.tap("balance_peek_account_switch#2"));
        assertTrue(screen.waitFor(this::savingsPeeks));
    }

    private boolean savingsPeeks() {
        GetBalancePeekConfigurationsResponse kept;
        try {
            kept = (GetBalancePeekConfigurationsResponse) call(() -> BalancePeekPortalProvider.getBalancePeekPortal().getBalancePeekConfigurations()).getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return Boolean.TRUE.equals(kept.getChannelProfileConfigurations().get(0).getSystemPrincipalConfigurations().get(0)
                .getAccountConfigurations().get(1).getBalancePeekEnabled());
    }
}

package com.evletix.mobile.android.dashboard.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionActivity;
import com.evletix.mobile.android.dashboard.R;
import com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivity;
import com.evletix.mobile.android.dashboard.customer.view.activity.ProfileSettingsActivity;
import com.evletix.mobile.android.dashboard.feature.DashboardFeature;
import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobile.android.web.view.WebViewActivity;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane's profile: the more menu opens her profile settings, and from there her marketing consents and personal details. */
public class CustomerProfileTest extends StandInTest {

    /** Jane's sign-in carries her business partner id, so the consents page opens for her. */
    @Test
    public void marketingConsentsOpenTheConsentsPage() {
        FeatureToggler.INSTANCE.setDelegate(feature -> feature == DashboardFeature.FEATURE_DCP_MARKETING_CONSENTS_ENTRY_POINT);
        Screen screen = profileSettings();
        screen.setStopAt(WebViewActivity.class);
        assertTrue(screen.tap("Marketing consents"));
        Intent page = screen.getStoppedAt();
        assertEquals(EnvironmentConfigProvider.getConfig().getUrl().replaceFirst("/$", "") + "/cdn/sbg-elements/human-element/v1/index.html#/marketing",
                page.getStringExtra("web_view_intent_key_url"));
        assertTrue(page.getStringArrayListExtra("web_view_token_scopes").contains("sbg-corecustomerplatform.all"));
    }

    /** The stand-in knows no strong authentication on this phone, so Jane is asked to confirm her identity first. */
    @Test
    public void personalDetailsAskForIdentityOnAnUntrustedDevice() {
        Screen screen = profileSettings();
        screen.setStopAt(LinkProfileSelectionActivity.class);
        assertTrue(screen.tap("Personal details"));
        assertTrue(screen.lines().toString(), screen.shows("Confirm your identity to see your personal details."));
        assertTrue(screen.tap("Confirm identity"));
        assertTrue(screen.getStoppedAt() != null);
    }

    /** Each profile screen's bar carries its own title, and its Up arrow goes back. */
    @Test
    public void theProfileBarsCarryTheirTitlesAndGoUp() {
        Screen screen = profileSettings();
        assertEquals("Your profile", ((Toolbar) screen.getTop().findViewById(R.id.sbg_tool_bar)).getTitle().toString());
        assertTrue(screen.tap("Personal details"));
        assertTrue(screen.getTop() instanceof BankingProfileDetailsActivity);
        assertEquals("Personal details", ((Toolbar) screen.getTop().findViewById(R.id.sbg_tool_bar)).getTitle().toString());
        assertTrue(screen.tap("Navigate up"));
        assertTrue(screen.getTop() instanceof ProfileSettingsActivity);
        assertTrue(screen.tap("Navigate up"));
        assertTrue(screen.getTop() instanceof MoreMenuActivity);
    }

    /** Jane, signed in, opens her profile settings from the more menu's profile header. */
    private Screen profileSettings() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.lines().toString(), screen.tap("Your profile"));
        assertTrue(screen.getTop() instanceof ProfileSettingsActivity);
        return screen;
    }
}

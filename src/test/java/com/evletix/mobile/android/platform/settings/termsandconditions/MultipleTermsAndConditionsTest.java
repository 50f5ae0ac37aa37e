/*
 * Launches the terms list with the intent that TermsAndConditionsMoreMenuItem builds and checks
 * that Personal banking is listed. Tapping that entry must lead to TermsAndConditionsActivity. The
 * tapped term's page URL must be under "url" in the navigation bundle extra.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.platform.moremenu.TermsAndConditionsMoreMenuItem;
import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The more menu's terms and conditions: the list of Jane's terms, each opening its page. */
public class MultipleTermsAndConditionsTest extends StandInTest {
    @Test
    public void theListOpensThePersonalBankingTerms() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);

        // The intent comes from the menu item's createIntent, so the list opens the same way the
        // More menu entry opens it.
        Screen screen = new Screen().launch(MultipleTermsAndConditionsActivity.class,
                new TermsAndConditionsMoreMenuItem().createIntent(RuntimeEnvironment.getApplication()));
        assertTrue(screen.lines().toString(), screen.shows("Terms and conditions") && screen.shows("Personal banking"));

        // Set before the tap, so the terms page activity is stopped at rather than run.
        // getStoppedAt then yields its intent.
        screen.setStopAt(TermsAndConditionsActivity.class);
        screen.tap("Personal banking");
        // Read with no wait, so the tap must already have reached TermsAndConditionsActivity when
        // it returns.
        assertEquals("https://www.bank.example/terms/personal", screen.getStoppedAt().getBundleExtra(
                com.evletix.mobileframework.android.navigation.NavigationLauncher.EXTRA_KEY).getString("url"));
    }
}

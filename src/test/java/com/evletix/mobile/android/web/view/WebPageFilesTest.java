/*
 * Before each test, stores a digital id and passes the test server's access token with 600 to the
 * session repository's showMessage, then launches WebViewActivity with an intent from
 * WebViewIntentBuilder for the estates address. Each test then starts on that page and drives it
 * through the Screen helper: one test goes through the contact picker bridge, the other through a
 * file download.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A web page's contact picker hands the page the picked number; a page's file link whose data is broken shows the error. */
public class WebPageFilesTest extends StandInTest {
    private Screen screen;

    @Before
    public void openThePage() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        screen = new Screen().launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
    }

    @Test
    public void thePickedContactsNumberReachesThePage() {
        screen.page("SelectContactBridge", "{\"type\":\"phone-number\"}");
        assertTrue(screen.lines().toString(), screen.answer(true));
        screen.tap("Thandi Nkosi  0831234567");
        // The tapped text is the contact's row as the picker shows it, name and number; only the
        // number, as a JSON value field, must reach the page.
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("\"value\": \"0831234567\""));
    }

    @Test
    public void aBrokenPdfLinkShowsTheError() {
        // A true result from download only shows that the link was taken; the payload is meant to
        // be unusable, so the outcome checked is the generic error text.
        assertTrue(screen.download("data:application/pdf;filename=broken;base64,QQ=Q", "application/pdf"));
        assertTrue(screen.lines().toString(), screen.shows(RuntimeEnvironment.getApplication().getString(
                com.evletix.mobile.android.web.StringIds.generic_error)));
    }
}

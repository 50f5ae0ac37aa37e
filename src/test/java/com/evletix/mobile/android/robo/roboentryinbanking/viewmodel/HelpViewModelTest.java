/*
 * Builds a HelpViewModel over a RoboEntryService whose two calls return null. It asks the view
 * model for a support email body made from typed fields, then checks that HTML typed into the name
 * and the email comes out as entities inside the body's paragraphs. The test runs under
 * Robolectric directly, with no server behind it.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.viewmodel;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.robo.roboentryinbanking.repo.RoboMessageRepository;
import com.evletix.mobile.android.robo.roboentryinbanking.services.RoboEntryService;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.EmailRequest;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help form's support email: what the user typed shows in it as text, never as markup. */
@RunWith(RobolectricTestRunner.class)
public class HelpViewModelTest {

    @Test
    public void typedMarkupIsEscapedInTheEmailBody() {
        // Returning null is enough here because the test only builds the body and sends nothing.
        RoboEntryService service = new RoboEntryService() {
            @Override
            public ServiceResponse sendRequest(Request request) {
                return null;
            }

            @Override
            public ServiceResponse sendEmail(EmailRequest request) {
                return null;
            }
        };
        HelpViewModel help = new HelpViewModel(new DigitalIdRepository(), new RoboMessageRepository(service, LoggerFactory.getLogger()), Dispatchers.getIO());
        // The name and the email carry <b> tags, and the other fields are plain text.
        String body = help.buildEmailBody("Email", "<b>Jo</b>", "Ng", "0821234567", "<b>jo@example.com</b>",
                "Save and invest", "Tax", "Please call");
        // Each field sits in its own labelled <p>, with < and > turned into &lt; and &gt;, so
        // "<b>Jo</b>" reads "&lt;b&gt;Jo&lt;/b&gt;".
        assertTrue(body, body.contains("<p>Name: &lt;b&gt;Jo&lt;/b&gt;</p>"));
        assertTrue(body, body.contains("<p>Email Address: &lt;b&gt;jo@example.com&lt;/b&gt;</p>"));
    }
}

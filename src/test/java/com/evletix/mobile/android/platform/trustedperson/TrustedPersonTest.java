/*
 * The first test covers the trusted person flow with its feature toggle on. It goes from Jane's
 * profile to the add form, types an ID number too short for the form, then corrects it until the
 * waiting message shows. The second test calls the trusted person service directly. It submits a
 * nomination, deletes it by the consent id the submit returned, and checks that the list call no
 * longer returns a nomination with a consent id.
 */
package com.evletix.mobile.android.platform.trustedperson;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobile.android.platform.trustedperson.service.TrustedPersonServiceImpl;
import com.evletix.mobileframework.communication.SbgResultWrapper;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.securitygateway.models.TrustedPartyNominationRequest;
import com.evletix.securitygateway.models.TrustedPartyNominationResponse;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** With the trusted person entry on, Jane's profile adds a trusted person: an ID number that is not 13 digits is refused, a valid one sends the request. */
public class TrustedPersonTest extends StandInTest {

    @Test
    public void addsATrustedPerson() {
        // Set before the menu launches, so the profile screen offers the Trusted person entry. It
        // is cleared again at the end of the test.
        System.setProperty("stubs.toggles", "feature_cfp_trusted_person_entry");
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.tap("Your profile"));
        assertTrue(screen.lines().toString(), screen.tap("Trusted person"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("ADD A TRUSTED PERSON")));
        assertTrue(screen.tap("ADD A TRUSTED PERSON"));
        // The four inputs are all addressed as "field" and typed in order: name, ID number, phone
        // number, email.
        assertTrue(screen.type("field", "Sipho Dlamini"));
        // 123 has 3 digits, not 13, so the ADD below is refused.
        assertTrue(screen.type("field", "123"));
        assertTrue(screen.type("field", "821112222"));
        assertTrue(screen.type("field", "sipho@example.com"));
        assertTrue(screen.tap("ADD"));
        // Checked with no wait, so the validation message must already be showing when the ADD tap
        // returns.
        assertTrue(screen.lines().toString(), screen.shows("Enter a valid 13-digit ID number"));

        // The ID input is addressed by the text it holds, 123, and replaced with the 13-digit
        // 8505055800080.
        assertTrue(screen.type("123", "8505055800080"));
        assertTrue(screen.tap("ADD"));
        // Only a valid form sends the request, and the waiting message is awaited as the sign that
        // it went out.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Waiting for your trusted person's response")));
        System.clearProperty("stubs.toggles");
    }

    @Test
    public void removesTheNominationItsConsentIdNames() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // Built directly on the shared service from SbgServicesFactory, with no screen involved.
        TrustedPersonServiceImpl service = new TrustedPersonServiceImpl(SbgServicesFactory.getService());
        // The submit result is unwrapped through SbgResultWrapper and getSbgResult to the
        // nomination response. The four trailing nulls leave those request fields unset.
        TrustedPartyNominationResponse added = call(() -> (TrustedPartyNominationResponse) ((SbgResultWrapper) service.submitNomination(
                new TrustedPartyNominationRequest("Sipho Dlamini", "8505055800080", "821112222", "sipho@example.com", null, null, null, null)))
                .getSbgResult().getData());
        // Deletes the nomination by the consent id that the submit response carried.
        call(() -> service.deleteNomination(added.getConsentId()));
        Object left = call(() -> ((SbgResultWrapper) service.listNominations()).getSbgResult().getData());
        // Passes when the list call returns nothing or a nomination without a consent id. The
        // failure message shows what was left.
        assertTrue(String.valueOf(left), left == null || ((TrustedPartyNominationResponse) left).getConsentId() == null);
    }
}

package com.evletix.mobile.android.dashboard.aml.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.customerplatform.gateway.models.GetAMLStatusResponse;
import com.evletix.mobile.android.dashboard.analytics.salesforce.service.SalesforceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Jane's optional AML review: she confirms it, postpones it, or updates her name with its reason and her ID's copy. */
public class ConfirmInformationTest extends StandInTest {

    @Test
    public void confirmingBringsTheReviewUpToDate() throws Exception {
        Screen screen = review();
        // Confirm waits for the tick that the information is correct.
        assertTrue(screen.disabled("CONFIRM"));
        assertTrue(screen.tap("Checkbox"));
        assertTrue(screen.tap("CONFIRM"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Thank you for confirming your information.")));
        assertEquals("UP_TO_DATE", status());
    }

    @Test
    public void skippingPostponesTheReview() throws Exception {
        Screen screen = review();
        assertTrue(screen.tap("SKIP FOR NOW"));
        assertTrue(screen.waitFor(() -> "POSTPONED".equals(status())));
    }

    /** A changed name needs its reason and a copy of the ID before it can go on; then the update is sent. */
    @Test
    public void aChangedNameGoesWithItsReasonAndIdCopy() {
        Screen screen = review();
        assertTrue(screen.tap("UPDATE"));
        assertTrue(screen.tap("Edit"));
        assertTrue(screen.type("Jane", "Janet"));
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.tap("Select a reason"));
        assertTrue(screen.tap("Marriage"));
        assertTrue(screen.disabled("NEXT"));
        assertTrue(screen.tap("Upload a copy of your ID"));
        assertTrue(screen.tap("death-certificate.pdf"));
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.lines().toString(), screen.shows("Janet Doe") && screen.shows("Marriage"));
        assertTrue(screen.tap("Checkbox"));
        assertTrue(screen.tap("CONFIRM"));
        assertTrue(screen.waitFor(() -> screen.shows("Thank you, your information has been updated.")));
    }

    /** The contact email is checked as it is typed: a wrong one shows its error and offers nothing to send. */
    @Test
    public void aWrongEmailIsRefused() {
        Screen screen = review();
        assertTrue(screen.tap("UPDATE"));
        assertTrue(screen.type("jane.doe@example.com", "jane.doe"));
        assertTrue(screen.shows("Enter a valid email address"));
        assertFalse(screen.shows("CONFIRM"));
        assertTrue(screen.type("jane.doe", "jane@doe.example"));
        assertFalse(screen.shows("Enter a valid email address"));
        assertTrue(screen.shows("CONFIRM"));
    }

    /** A postal code must be two digits or more: until then the address can't be done. */
    @Test
    public void aWrongPostalCodeIsRefused() {
        Screen screen = review();
        assertTrue(screen.tap("UPDATE"));
        assertTrue(screen.tap("Edit#2"));
        assertTrue(screen.type("7700", "8a"));
        assertTrue(screen.shows("Enter a valid postal code"));
        assertTrue(screen.disabled("DONE"));
        assertTrue(screen.type("8A", "8001"));
        assertFalse(screen.shows("Enter a valid postal code"));
        assertTrue(screen.tap("DONE"));
        assertTrue(screen.shows("1 Main Road, Rondebosch, Cape Town, 8001, Western Cape, ZA"));
    }

    /** A source of funds needs an amount above zero before it is added. */
    @Test
    public void aSourceOfFundsNeedsAnAmount() {
        Screen screen = review();
        assertTrue(screen.tap("UPDATE"));
        assertTrue(screen.tap("Edit#4"));
        assertTrue(screen.tap("Add a source of funds"));
        assertTrue(screen.tap("Information"));
        assertTrue(screen.tap("Investments"));
        assertTrue(screen.type("field", "0"));
        assertTrue(screen.shows("Enter an amount greater than zero"));
        assertTrue(screen.disabled("NEXT"));
        assertTrue(screen.type("field", "5000"));
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.shows("Investments") && screen.shows("R 5 000.00"));
    }

    /** Jane, signed in, sees her review as the home shell opens it for an optional status. */
    private Screen review() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ConfirmInformationActivity.class, new Intent().putExtra("status", "OPTIONAL"));
        screen.waitFor(() -> screen.shows("SKIP FOR NOW"));
        return screen;
    }

    /** The review's status as the stand-in server now holds it. */
    private static String status() {
        try {
            return ((GetAMLStatusResponse) call(() -> new SalesforceServiceImpl(SbgServicesFactory.getService()).getAmlStatus().getBody())).getStatus();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

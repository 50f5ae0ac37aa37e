/*
 * Tests the Help screen under More. help() opens it and waits for NeedHelpActivity, and details()
 * fills the contact fields that the three request forms share. The chat button opens a browser on
 * the chat path only after the consent dialog is accepted. The wills, adviser and call-back forms
 * each return to the Help screen with a success message once complete.
 */
package com.evletix.wealth.dashboard.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.my360.contactus.view.WillsActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInBrowser;

import org.junit.Test;

/** More's Help: the WhatsApp chat after consent, and the wills, adviser and expert requests, each sent as an email. */
public class NeedHelpTest extends StandInTest {

    /**
     * Every test starts here, so each gets a fresh screen and waits for NeedHelpActivity to be on
     * top before tapping anything in it.
     */
    private Screen help() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Help");
        screen.waitFor(() -> screen.getTop() instanceof NeedHelpActivity);
        return screen;
    }

    /**
     * Fills name, surname, email and phone. The phone field is addressed by its +27 label.
     */
    private static void details(Screen screen) {
        screen.type("Name", "Jane");
        screen.type("Surname", "Doe");
        screen.type("Email address", "jane.doe@example.com");
        screen.type("+27", "821234567");
    }

    @Test
    public void whatsAppOpensOnlyOnceTheUserConsents() throws Exception {
        Screen screen = help();
        screen.tap("cv_whatsapp_button");
        // After Cancel the Help screen is still on top, which shows the chat does not open without
        // consent.
        screen.tap("Cancel");
        assertTrue(screen.getTop() instanceof NeedHelpActivity);
        screen.tap("cv_whatsapp_button");
        screen.tap("Accept");
        screen.waitFor(() -> screen.getTop() instanceof StandInBrowser);
        // Only the URI path is compared, so the test does not depend on the host of the chat link.
        assertEquals("/web/chat", screen.getTop().getIntent().getData().getPath());
    }

    @Test
    public void theWillsRequestIsSentOnceItsChoicesAreMade() throws Exception {
        Screen screen = help();
        screen.tap("cv_wills");
        screen.waitFor(() -> screen.shows("Region"));
        details(screen);
        screen.tap("Switch");
        // Without a help option and a region nothing is sent.
        screen.tap("CONTINUE");
        assertTrue(screen.getTop() instanceof WillsActivity);
        screen.tap("Dropdown menu");
        screen.tap("Phone call");
        screen.tap("Dropdown menu#2");
        screen.tap("Western Cape, Cape Town");
        screen.tap("CONTINUE");
        // waitFor returns whether its condition came true, so the assertion fails with the
        // screen's lines if the success message never shows.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.getTop() instanceof NeedHelpActivity && screen.shows("Request successfully sent")));
    }

    @Test
    public void theAdviserRequestIsSent() throws Exception {
        Screen screen = help();
        screen.tap("cv_speak_to_financial_advisor_back_button");
        details(screen);
        screen.type("What do you need help with?", "Retirement planning");
        screen.tap("CONTINUE");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.getTop() instanceof NeedHelpActivity && screen.shows("Request successfully sent")));
    }

    @Test
    public void theExpertCallBackIsRequested() throws Exception {
        Screen screen = help();
        screen.tap("cv_call_back_button");
        screen.waitFor(() -> screen.shows("Select an issue topic"));
        details(screen);
        screen.tap("Dropdown menu");
        screen.tap("Estate planning");
        screen.tap("Dropdown menu#2");
        screen.tap("Wills");
        screen.type("What do you need help with?", "Updating my will");
        screen.tap("CONTINUE");
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.getTop() instanceof NeedHelpActivity && screen.shows("Request successfully sent")));
    }
}

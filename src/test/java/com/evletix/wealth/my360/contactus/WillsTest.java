/*
 * Signs in through homeOpens, walks More, Help, Wills, then waits until either the form's prompt
 * or an unavailable notice is shown, and requires the form with its region field and privacy text.
 */
package com.evletix.wealth.my360.contactus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** Help's Wills: the form shows once its look-ups and its privacy text (an insight) are in. */
public class WillsTest extends StandInTest {

    @Test
    public void willsShowsItsFormWithThePrivacyText() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Help");
        assertTrue(screen.tap("Wills"));
        // Waiting on either text lets a failed look-up end the wait too, so the next assertion
        // reports the screen's lines.
        screen.waitFor(() -> screen.shows("How may we be of assistance?") || screen.shows("currently unavailable"));
        assertFalse(screen.lines().toString(), screen.shows("currently unavailable"));
        assertTrue(screen.lines().toString(), screen.shows("Region") && screen.shows("privacy statement"));
    }
}

/*
 * Enters a profile's email address on forgot username and expects the confirmation that the
 * username was sent there. That message is the only outcome checked.
 */
package com.evletix.mobileframework.android.ping.ui.recovery;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.android.ping.ui.recovery.username.ForgotUsernameActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Forgot username: the username goes to the profile's email address. */
public class ForgotUsernameActivityTest extends StandInTest {
    @Test
    public void theUsernameIsSentToTheProfilesEmail() {
        Screen screen = new Screen().launch(ForgotUsernameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotUsernameActivity.class));
        screen.type("Email address", "jane.doe@example.com");
        screen.tap("NEXT");
        // Nothing here reads a mailbox; the on-screen confirmation stands for the send.
        assertTrue(screen.lines().toString(), screen.shows("We have sent your username to your email address."));
    }
}

package com.evletix.mobileframework.android.ping.ui.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The native sign-in form against the stand-in identity server. */
public class PingSignInActivityTest extends StandInTest {

    @Test
    public void aWrongPasswordShowsAnError() {
        Screen screen = new Screen().launch(PingSignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PingSignInActivity.class));
        assertTrue(screen.type("Username", "jane.doe"));
        assertTrue(screen.type("Password", "wrong"));
        screen.tap("SIGN IN");

        // The form shows its own message for any failure, on its snackbar.
        assertTrue(screen.lines().toString(), screen.shows("Something went wrong. Please try again."));
        assertFalse(screen.getTop().isFinishing());
    }
}

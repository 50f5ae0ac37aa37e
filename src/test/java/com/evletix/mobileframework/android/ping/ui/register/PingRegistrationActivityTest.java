/*
 * Fills in registration, expects the code page to show the email masked, then enters the code.
 * Typing the code alone, with no tap, must open the sign-in form with the new username filled in,
 * and that profile must sign in.
 */
package com.evletix.mobileframework.android.ping.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.android.ping.ui.signin.PingSignInActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Registration: details, the emailed code, then the sign-in form with the new profile. */
public class PingRegistrationActivityTest extends StandInTest {
    @Test
    public void theEmailedCodeCreatesAProfileThatSignsIn() {
        Screen screen = new Screen().launch(PingRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PingRegistrationActivity.class));
        screen.type("Preferred name", "Kim");
        screen.type("Email address", "kim@example.com");
        screen.type("Username", "kimnew1");
        screen.type("Password", "NewPass12!");
        screen.type("Confirm password", "NewPass12!");
        screen.tap("NEXT");
        assertTrue(screen.lines().toString(), screen.shows("k**@example.com"));

        // The code field is found by "field", and the code is not followed by any tap.
        screen.type("field", "13579");
        assertEquals(PingSignInActivity.class, screen.getTop().getClass());
        assertTrue(screen.shows("kimnew1"));
        assertTrue(signsIn("kimnew1", "NewPass12!"));
    }
}

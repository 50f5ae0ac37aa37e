package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.CaptureIdActivity;

import org.junit.Test;

/** Get-started's REGISTER with the default toggles: the identity page's registration form, then the new user's HOME (ID capture). */
public class RegisterTest extends StandInTest {
    @Test
    public void theRegistrationFormAddsTheUserAndSignsThemIn() {
        Screen screen = getStarted();
        screen.tap("REGISTER");
        assertTrue(screen.lines().toString(), screen.shows("preferredName") && screen.shows("Register"));

        screen.type("preferredName", "Kai");
        screen.type("email", "kai@example.com");
        screen.type("username", "jane.doe");
        screen.type("password", "Kai12345!");
        screen.tap("Register");
        assertTrue(screen.lines().toString(), screen.shows("That username is taken."));

        screen.type("jane.doe", "kai.n");
        screen.type("password", "Kai12345!");
        screen.tap("Register");
        assertEquals("kai@example.com", new DigitalIdRepository().getEmailAddress());
        assertTrue(signsIn("kai.n", "Kai12345!"));
        // The new digital id's channel profile holds no wealth identifier yet: ID capture.
        screen.waitFor(() -> screen.getTop() instanceof CaptureIdActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof CaptureIdActivity);
    }
}

package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

/** Get-started's REGISTER with the default toggles: the identity page's registration form, then the new user's HOME. */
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
        screen.setStopAt(VerificationActivity.class);
        screen.tap("Register");
        assertEquals("kai@example.com", new DigitalIdRepository().getEmailAddress());
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
        assertTrue(signsIn("kai.n", "Kai12345!"));
    }
}

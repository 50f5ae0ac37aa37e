package com.evletix.mobileframework.android.ping.ui.managedetails;

import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.R;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** HOME's More tab, settings, manage details (the graph's first page), and its change password page, whose confirmation must match. */
public class SignInDetailsTest extends StandInTest {
    @Test
    public void signInDetailsOpenManageDetailsAndChangePassword() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.tap("settings_manage_details_preference"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof ManageDetailsActivity);
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__manage_details_title).contentEquals(screen.getTop().getTitle()));

        assertTrue(screen.tap("password_section"));
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__change_password_title).contentEquals(screen.getTop().getTitle()));
        screen.type("New password", "N3wPassw0rd!");
        screen.type("Confirm new password", "N3wPassw0rd?");
        screen.tap("action_save");
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__change_password_title).contentEquals(screen.getTop().getTitle()));

        screen.type("N3wPassw0rd?", "N3wPassw0rd!");
        screen.tap("action_save");
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__manage_details_title).contentEquals(screen.getTop().getTitle()));
        assertTrue(signsIn("jane.doe", "N3wPassw0rd!"));
    }
}

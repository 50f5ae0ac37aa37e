/*
 * Walks from home's More tab through settings to manage details and on to change password,
 * identifying each page by its title. The username rules panel stays hidden until the username
 * field is edited. Its rows show a tick or a cross that follows each keystroke, and the panel
 * hides again when another field is tapped. On change password, a mismatched confirmation keeps
 * the page open with an error below the field in the negative colour. A matching pair returns to
 * manage details, and the new password then signs in.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletix.mobileframework.android.R;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

import java.util.function.IntFunction;

/**
 * HOME's More tab, settings, manage details (the graph's first page), whose username rules show while its field has focus
 * and follow the typing, and its change password page, whose confirmation must match.
 */
public class SignInDetailsTest extends StandInTest {
    @Test
    public void signInDetailsOpenManageDetailsAndChangePassword() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // Her details as her sign-in keeps them.
        new DigitalIdRepository().update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        screen.tap("More");
        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.tap("settings_manage_details_preference"));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof ManageDetailsActivity);
        // getTitle returns a CharSequence, so it is compared through contentEquals rather than
        // equals.
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__manage_details_title).contentEquals(screen.getTop().getTitle()));

        View rules = screen.getTop().findViewById(R.id.username_validation);
        ViewGroup rows = rules.findViewById(R.id.container);
        // Every passed rule shows the view's one tick, every failed one its one cross.
        IntFunction<Drawable> tick = row -> ((ImageView) rows.getChildAt(row).findViewById(R.id.tick)).getDrawable();
        assertFalse(rules.isShown());
        // Replacing "jane.doe" with "l" must also make the rules visible. The && skips the
        // visibility check if type found no field.
        assertTrue(screen.type("jane.doe", "l") && rules.isShown());
        // With just "l", the first two rows show different drawables, one passing and one failing.
        assertTrue(tick.apply(0) != tick.apply(1));
        screen.type("l", "leem1");
        // After "leem1", both rows hold the very same drawable instance, so they are now in one
        // state.
        assertSame(tick.apply(0), tick.apply(1));
        // Tapping the field that shows "Jane" takes focus off the username, and the rules must
        // hide.
        screen.tap("Jane");
        assertFalse(rules.isShown());

        assertTrue(screen.tap("password_section"));
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__change_password_title).contentEquals(screen.getTop().getTitle()));
        screen.type("New password", "N3wPassw0rd!");
        screen.type("Confirm new password", "N3wPassw0rd?");
        screen.tap("action_save");
        // The title is unchanged, so the mismatched save was refused.
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__change_password_title).contentEquals(screen.getTop().getTitle()));
        // The mismatch shows in the error colour, below the field.
        ViewGroup confirm = screen.getTop().findViewById(R.id.confirm_password_field);
        // The error is taken as the field container's last child, so this check depends on the
        // layout putting the error text last.
        TextView error = (TextView) confirm.getChildAt(confirm.getChildCount() - 1);
        assertTrue(error.isShown());
        assertEquals(screen.getTop().getColor(R.color.white_label_negative_color), error.getCurrentTextColor());

        screen.type("N3wPassw0rd?", "N3wPassw0rd!");
        screen.tap("action_save");
        // A matching pair saves and returns to manage details.
        assertTrue(screen.lines().toString(), screen.getTop().getString(R.string.ping__manage_details_title).contentEquals(screen.getTop().getTitle()));
        assertTrue(signsIn("jane.doe", "N3wPassw0rd!"));
    }
}

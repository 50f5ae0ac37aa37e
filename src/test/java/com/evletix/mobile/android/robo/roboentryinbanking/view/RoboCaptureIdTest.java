/*
 * Signs a user in, opens CaptureIdActivity, switches consent on, types an ID number and a
 * different confirmation, then submits. The test checks that a mismatch message shows and that
 * CaptureIdActivity stays on top.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Save and invest's ID capture (a banking client not yet linked to wealth): the confirmation must repeat the ID number. */
public class RoboCaptureIdTest extends StandInTest {

    @Test
    public void aConfirmationOfAnotherNumberIsNotSent() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(CaptureIdActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaptureIdActivity.class));
        screen.tap("switch_consent");
        screen.type("id_number_field", "8505055800080");
        // The confirmation differs from the number above, which is the case under test.
        screen.type("confirm_id_number", "8001015009087");
        screen.tap("capture_id_submit_button");
        // Staying on CaptureIdActivity shows that the submit went no further than the check.
        assertTrue(screen.lines().toString(), screen.shows("The numbers do not match") && screen.getTop() instanceof CaptureIdActivity);
    }
}

/*
 * Opens LifeEventsActivity directly, without going through HOME, as jane.doe with the digital id
 * 1001. It checks that both event rows, "Report a death" and "Track an estate", are listed. It
 * then taps "Report a death" and checks that StlActivity is started.
 */
package com.evletix.wealth.stl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The drawer's life events: the screen opens with its fragment injected and lists the events; a death report opens the STL screen. */
public class LifeEventsTest extends StandInTest {

    @Test
    public void theLifeEventsListShows() {
        // The identifier and the session token are set before launch so the activity opens as a
        // signed-in user 1001.
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(LifeEventsActivity.class, new Intent(RuntimeEnvironment.getApplication(), LifeEventsActivity.class));
        screen.settle();
        assertTrue(screen.lines().toString(), screen.shows("Report a death") && screen.shows("Track an estate"));

        // With StlActivity set as the stop point, the start it receives is read back through
        // getStoppedAt, and the test compares its component class name.
        screen.setStopAt(StlActivity.class);
        screen.tap("Report a death");
        screen.settle();
        assertEquals(StlActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

package com.evletix.wealth.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;

import java.time.Duration;

/** Five minutes after the user's last touch on the dashboard, the session ends and the launcher opens. */
public class IdleTimeoutTest extends StandInTest {

    @Test
    public void fiveIdleMinutesSignOut() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionController session = SessionRepositoryFactory.buildRepository();
        session.showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        for (int i = 0; i < 10 && !(screen.getTop() instanceof DashboardActivity); i++) screen.settle();
        screen.getTop().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        for (int i = 0; i < 10 && !(screen.getTop() instanceof LaunchActivity); i++) screen.settle();
        assertNull(session.getSessionId());
        assertEquals(LaunchActivity.class, screen.getTop().getClass());
    }
}

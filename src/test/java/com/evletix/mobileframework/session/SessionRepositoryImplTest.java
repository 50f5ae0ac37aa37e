package com.evletix.mobileframework.session;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evletix.mobileframework.android.ping.service.PingTokenService;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

import java.time.Duration;

/** The session's access token is refreshed a minute before it expires; one the server no longer knows ends it. */
public class SessionRepositoryImplTest extends StandInTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own repository from
     * the factory.
     */
    private final SessionController session = SessionRepositoryFactory.buildRepository();

    /**
     * With a 61-second lifetime and a refresh a minute early, the timer is due at 1 second, so
     * idling 2 seconds fires it. The wait then runs until the id changes, including to null.
     */
    private String tokenOnceTheTimerFires(String before) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screen.waitUntil(() -> !before.equals(session.getSessionId()));
        return session.getSessionId();
    }

    @Test
    public void aTokenIsRefreshedBeforeItExpires() throws Exception {
        String token = server.accessToken("jane.doe");
        session.showMessage(token, 61);

        String refreshed = tokenOnceTheTimerFires(token);
        assertNotNull(refreshed);
        assertNotEquals(token, refreshed);
    }

    @Test
    public void aRevokedTokenEndsTheSessionAtExpiry() throws Exception {
        String token = server.accessToken("jane.doe");
        session.showMessage(token, 61);
        // Revoking the token at the server makes the timer's refresh fail.
        call(() -> new PingTokenService(SbgServicesFactory.getService()).revokeSession());

        assertNull(tokenOnceTheTimerFires(token));
    }

    @Test
    public void theEndOfASessionTakesItsIdToken() throws Exception {
        session.setSessionId("jane's id token");
        // clearSession runs off the main thread like a service call; the Callable returns null
        // because it has no result.
        call(() -> {
            session.clearSession();
            return null;
        });
        assertNull(session.getSessionToken());
    }

    @Test
    public void theNextSessionsEndTakesItsIdTokenToo() throws Exception {
        // The second clear runs on the same repository after the first has already cleared it.
        for (String idToken : new String[] {"jane's id token", "jane's next id token"}) {
            session.setSessionId(idToken);
            call(() -> {
                session.clearSession();
                return null;
            });
        }
        assertNull(session.getSessionToken());
    }
}

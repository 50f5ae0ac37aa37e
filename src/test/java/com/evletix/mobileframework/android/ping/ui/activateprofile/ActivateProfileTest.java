/*
 * Drives activate profile's two view models in order, without their screens.
 * CaptureIdNumberViewModel looks up a profile by ID number and emits navigation directions. The
 * arguments of those directions seed UpdateDigitalIdViewModel, which sets a new username and
 * password. Both view models use the one UserRepository built from the person and profile
 * services. The new credentials must then sign in, and a second lookup with the same ID number
 * must produce an error message.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;

import com.evletix.mobile.android.analytics.di.AnalyticsDiModule;
import com.evletix.mobile.android.analytics.firebase.FirebaseTrackerImpl;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.ping.repository.PingPersonRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.UserRepository;
import com.evletix.mobileframework.android.ping.service.PingPersonServiceImpl;
import com.evletix.mobileframework.android.ping.service.ProfileServiceImpl;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.util.json.GsonJsonMapper;
import com.evletix.wealth.StandInTest;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/** Activate profile's two steps (ID number, then new sign-in details), with the users repository the app gives them. */
public class ActivateProfileTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ISbgServices services = SbgServicesFactory.getService();
    private final UserRepository users = new PingPersonRepositoryImpl(new PingPersonServiceImpl(services),
            new ProfileServiceImpl(services), UserRepoFactory.getRepository(), new DigitalIdRepository(), new GsonJsonMapper(),
            Dispatchers.getIO());
    private final CaptureIdNumberViewModel capture = new CaptureIdNumberViewModel(app, users,
            new FirebaseTrackerImpl(AnalyticsDiModule.Companion.provideFirebaseAnalytics(app)));

    /**
     * Returns the content of the first event the LiveData delivers. A forever observer completes a
     * future, and await waits on it. The observer is never removed, so later events only call
     * complete on a finished future, which has no effect.
     */
    private static <T> T next(LiveData<LiveEvent<T>> events) throws Exception {
        CompletableFuture<T> value = new CompletableFuture<>();
        events.observeForever(event -> value.complete(event.getContent()));
        return await(value);
    }

    @Test
    public void aProfileFoundByIdNumberIsActivatedWithTheNewSignInDetails() throws Exception {
        capture.getIdNumber().setValue("8001015009087");
        capture.onNextClicked();
        // The directions carry the next fragment's arguments bundle, read back below through the
        // generated UpdateDigitalIdFragmentArgs.
        NavDirections next = next(capture.getNavigationEvent());

        UpdateDigitalIdViewModel update = new UpdateDigitalIdViewModel(app, users);
        update.initialize(UpdateDigitalIdFragmentArgs.fromBundle(next.getArguments()));
        // The found profile's email reaches the second step only through those arguments.
        assertEquals("lee.m@example.com", update.getEmailAddress().getValue().toString());
        update.getUsername().setValue("lee.mokoena");
        update.getPassword().setValue("N3wPassw0rd!");
        update.onNextClicked();
        // The completion event's content is unused; waiting for it ensures the update finished
        // before the sign-in attempt.
        next(update.getCompletionEvent());

        assertTrue(signsIn("lee.mokoena", "N3wPassw0rd!"));
        // The same ID number is submitted again, after the profile has been given its new details.
        capture.onNextClicked();
        // This time an error event arrives instead of navigation, and its message must not be
        // empty.
        assertFalse(next(capture.getErrorMessage()).isEmpty());
    }
}

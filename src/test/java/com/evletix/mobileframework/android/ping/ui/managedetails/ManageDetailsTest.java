/*
 * Checks manage details and change password in two ways: through the view models against a
 * UserRepository that shares this class's DigitalIdRepository, and through the screens reached
 * from home. The @Before method writes user 1001 into that identity, which the view models read.
 * Changes are confirmed from the server's side: a device response carrying the new preferred name,
 * the claims of a freshly issued id token, and which passwords sign in. A username change must end
 * the session.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.android.ping.repository.PingPersonRepositoryImpl;
import com.evletix.mobileframework.android.ping.repository.UserRepository;
import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.android.ping.service.PingPersonServiceImpl;
import com.evletix.mobileframework.android.ping.service.ProfileServiceImpl;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.util.json.GsonJsonMapper;
import com.evletix.platform.ping.models.LoginUserResponse;
import com.evletix.securitygateway.models.CheckDeviceResponse;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.concurrent.CompletableFuture;

import net.openid.appauth.CodeVerifierUtil;

/** Manage details and change password, with the users repository the app gives them, for Jane signed in. */
public class ManageDetailsTest extends StandInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the users repository and the view models, so a save shows up here directly.
     */
    private final DigitalIdRepository digitalId = new DigitalIdRepository();
    private final ISbgServices services = SbgServicesFactory.getService();
    private final UserRepository users = new PingPersonRepositoryImpl(new PingPersonServiceImpl(services),
            new ProfileServiceImpl(services), UserRepoFactory.getRepository(), digitalId, new GsonJsonMapper(), Dispatchers.getIO());
    /**
     * A bare view on the application context, handed to each save handler because they take a
     * View.
     */
    private final View field = new View(app);

    /**
     * Same one-event wait as elsewhere: the first content delivered completes the future, and the
     * forever observer stays attached.
     */
    private static <T> T next(LiveData<LiveEvent<T>> events) throws Exception {
        CompletableFuture<T> value = new CompletableFuture<>();
        events.observeForever(event -> value.complete(event.getContent()));
        return await(value);
    }

    @Before
    public void signIn() {
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
    }

    @Test
    public void changedDetailsAndPasswordAreTheOnesTheServerKeeps() throws Exception {
        // This session comes from create(). The username test instead builds one with
        // buildRepository and puts a token in it.
        ManageDetailsViewModel details = new ManageDetailsViewModel(app, digitalId, new PingContext(), users,
                SessionRepositoryFactory.create());
        details.getName().setValue("Janet");
        details.getEmail().setValue("janet@example.com");
        details.onSaveClicked(field);
        // The success event's content is the confirmation text itself.
        assertEquals("Your details have been updated", next(details.getSuccess()));
        assertEquals("janet@example.com", digitalId.getEmailAddress());
        // Her linked device's check names her by her new name.
        CheckDeviceResponse device = (CheckDeviceResponse) call(() -> new DeviceServiceImpl(services)
                .deleteDevice("linked-device-1001")).getData();
        // deleteDevice's response is read as a CheckDeviceResponse, whose digital id carries the
        // preferred name.
        assertEquals("Janet", device.getDigitalId().getPreferredName());

        ChangePasswordViewModel password = new ChangePasswordViewModel(app, users, digitalId);
        password.getNewPassword().setValue("An0therPass!");
        password.onSaveClicked(field);
        // Waits for the password save before trying any sign-in.
        next(password.getSuccess());
        assertTrue(signsIn("jane.doe", "An0therPass!"));
        // The old password must now be refused.
        assertFalse(signsIn("jane.doe", "Passw0rd!"));
        // Signed in again, her id token's first name (the app's preferred name) is her new one.
        String idToken = ((LoginUserResponse) logIn("jane.doe", "An0therPass!", CodeVerifierUtil.generateRandomCodeVerifier(), "nonce")
                .getBody()).getIdToken();
        // A JWT's second dot-separated segment is its payload. Index 1 of the split is
        // Base64url-decoded to JSON text and searched for the claim. The dot is escaped because a
        // bare "." in the regex would match any character.
        assertTrue(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), UTF_8).contains("\"first_name\":\"Janet\""));
    }

    @Test
    public void aTappedFieldShowsSaveAndAMalformedEmailIsRefused() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Settings");
        screen.tap("settings_manage_details_preference");
        // The email field is found by the text it currently shows, here the stored address.
        screen.type("jane.doe@example.com", "jane@bad");
        // tap returns true only if a save control was there to tap after the field was edited.
        assertTrue(screen.lines().toString(), screen.tap("save"));
        assertTrue(screen.lines().toString(), screen.shows("Enter a valid email address"));
        // The field is now found by the malformed text left in it.
        screen.type("jane@bad", "jane.d@example.com");
        screen.tap("save");
        assertTrue(screen.lines().toString(), screen.shows("Your details have been updated"));
    }

    @Test
    public void aNewUsernameEndsTheSession() throws Exception {
        SessionController session = SessionRepositoryFactory.buildRepository();
        // showMessage receives an access token that the test's server issues for jane.doe,
        // together with 300. This gives the session something for the username change to end.
        session.showMessage(server.accessToken("jane.doe"), 300);
        ManageDetailsViewModel details = new ManageDetailsViewModel(app, digitalId, new PingContext(), users, session);
        details.getUsername().setValue("jane.d");
        details.onSaveClicked(field);

        // The session ends some time after save returns, so the test polls rather than checking at
        // once. The assertion that follows catches a wait that came back with the session still
        // open.
        Screen.waitUntil(() -> !session.isLoggedIn());
        assertFalse(session.isLoggedIn());
        // Only the username changed, so the old password must work with the new name.
        assertTrue(signsIn("jane.d", "Passw0rd!"));
    }
}

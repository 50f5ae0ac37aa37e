/*
 * Exercises ID capture for john.smith (id 1005), whom HOME routes from VerificationActivity to
 * CaptureIdActivity. A valid ID number links the wealth client and opens the dashboard with the
 * principal wi-1005. A bad check digit, a mismatched confirmation or an extra digit leave the user
 * on the capture screen. Other numbers lead to the link-accounts help, the non-SBG error screen
 * or, with the feature_non_sbg_client toggle off, the standard error screen. One test calls
 * AccountLinkingRepository.linkAccount directly with a service that always refuses. The @After
 * method sets the toggle default back to true after every test.
 */
package com.evletix.wealth.userverification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.platform.accountmanagement.services.WealthService;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.dashboard.DashboardActivity;
import com.evletix.wealth.my360.accountlinking.repository.AccountLinkingRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.base.repository.RepositoryContext;
import com.evletix.wealth.my360.user.ProfileManager;
import com.evletix.wealth.start.Screen;

import com.evletix.wealth.userverification.WealthNonSbgCaptureIdErrorScreenActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
/** A user without a wealth (WI) identifier captures their ID number, which links their wealth client; then HOME. */
public class CaptureIdTest extends StandInTest {

    /**
     * Sets the identifier and session, launches HOME's intent from the ModuleRegistry, and returns
     * once verification has forwarded to CaptureIdActivity; every submit relies on being on that
     * screen.
     */
    private Screen captureIdOpens() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1005L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("john.smith"), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> screen.getTop() instanceof CaptureIdActivity);
        return screen;
    }

    @Test
    public void aCapturedIdNumberLinksTheWealthClientAndOpensHome() throws Exception {
        Screen screen = captureIdOpens();
        submit(screen, "8505055800080");
        screen.waitFor(() -> screen.getTop() instanceof DashboardActivity);
        assertEquals(DashboardActivity.class, screen.getTop().getClass());
        // The dashboard's intent carries the linked client's SystemPrincipalIdentifier under
        // "spi"; wi-1005 pairs with the identifier 1005 set in captureIdOpens.
        assertEquals("wi-1005", screen.getTop().getIntent().<SystemPrincipalIdentifier>getParcelableExtra("spi").getSystemPrincipalId());
    }

    @Test
    public void anIdNumberWithAWrongCheckDigitOrAnotherConfirmationIsNotSent() throws Exception {
        Screen screen = captureIdOpens();
        // This number differs from the accepted 8505055800080 only in its last digit, so it is
        // refused with a message containing "valid".
        submit(screen, "8505055800081");
        assertTrue(screen.lines().toString(), screen.shows("valid") && screen.getTop() instanceof CaptureIdActivity);
        // Only id_number_field is retyped, so confirm_id_number still holds ...081 and the
        // mismatch message containing "match" appears.
        screen.type("id_number_field", "8505055800080");
        screen.tap("capture_id_submit");
        assertTrue(screen.lines().toString(), screen.shows("match") && screen.getTop() instanceof CaptureIdActivity);
    }

    @Test
    public void anIdNumberWithADigitTooManyIsNotSent() throws Exception {
        Screen screen = captureIdOpens();
        // Fourteen digits, one more than the thirteen of the accepted number.
        submit(screen, "85050558000800");
        assertTrue(screen.lines().toString(), screen.shows("valid") && screen.getTop() instanceof CaptureIdActivity);
    }

    @After
    public void nonSbgClientOn() {
        // Runs after every test, so the toggle turned off in the standard-screen test does not
        // carry into the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feature_non_sbg_client", true));
    }

    /**
     * Turns the consent switch, enters the same number in both the ID field and its confirmation,
     * then submits; a test that needs a mismatch retypes one field afterwards.
     */
    private void submit(Screen screen, String idNumber) {
        screen.tap("switch_consent");
        screen.type("id_number_field", idNumber);
        screen.type("confirm_id_number", idNumber);
        screen.tap("capture_id_submit");
    }

    @Test
    public void anotherPersonsIdNumberOffersVerifyingOrAnExpertInWords() throws Exception {
        Screen screen = captureIdOpens();
        submit(screen, "8001015009087");
        screen.waitFor(() -> screen.shows("Link accounts"));
        // Both texts must be shown together: the verifying notice and the offer of a consultant.
        assertTrue(screen.lines().toString(), screen.shows("We are verifying your account. This may take a few moments.")
                && screen.shows("Our consultants can help you link your accounts."));
    }

    @Test
    public void verifyingALinkTheServiceRefusesWithoutDataGivesBackTheFailure() throws Exception {
        // the service's answer to a refused link: an error response without a body
        WealthService refusing = (WealthService) Proxy.newProxyInstance(WealthService.class.getClassLoader(),
                new Class<?>[]{WealthService.class}, (proxy, method, args) -> new ServiceResponse<>(ResponseType.ERROR));
        // The unconfined dispatcher runs the call on the calling thread until it first suspends,
        // so runBlocking below drives it without another thread.
        AccountLinkingRepository repo = new AccountLinkingRepository(refusing,
                new ProfileDataSource(new RepositoryContext(null, null, new ProfileManager(new ChannelProfileRepositoryImpl()), null)),
                new DigitalIdRepository(), LoggerFactory.getLogger(), Dispatchers.getUnconfined());
        // From Java, the suspend block receives its Continuation as the second lambda argument,
        // which is passed on as linkAccount's last parameter.
        ServiceResponse<?> response = (ServiceResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> repo.linkAccount(null, "SBSA", false, next));
        // The refusal must come back as the response, not be replaced or thrown.
        assertEquals(ResponseType.ERROR, response.getResponse().getResponseType());
    }

    @Test
    public void anIdNumberOfNoWealthClientOpensTheNonSbgErrorScreen() throws Exception {
        Screen screen = captureIdOpens();
        submit(screen, "9001015009086");
        screen.waitFor(() -> screen.getTop() instanceof WealthNonSbgCaptureIdErrorScreenActivity);
        assertEquals(WealthNonSbgCaptureIdErrorScreenActivity.class, screen.getTop().getClass());
    }

    @Test
    public void withoutTheNonSbgToggleTheErrorScreenIsTheStandardOne() throws Exception {
        Screen screen = captureIdOpens();
        // The toggle is turned off only once CaptureIdActivity is on top, and the submit follows;
        // @After turns it back on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("feature_non_sbg_client", false));
        submit(screen, "9001015009086");
        screen.waitFor(() -> screen.getTop() instanceof CaptureIdErrorScreenActivity);
        assertEquals(CaptureIdErrorScreenActivity.class, screen.getTop().getClass());
    }

    @Test
    public void needHelpOpensTheHelpFormWhichSendsOnceFilledIn() throws Exception {
        Screen screen = captureIdOpens();
        // tap's result is asserted, so a missing "Need help" entry fails at once.
        assertTrue(screen.tap("Need help"));
        screen.waitFor(() -> screen.shows("How can we contact you?"));
        screen.tap("CONTINUE");
        assertTrue(screen.lines().toString(), screen.shows("Enter your name"));
        // Fields on the help form are located by their visible text ("Name", "+27", "What do you
        // need help with?") rather than by ids.
        screen.type("Name", "John");
        screen.type("Surname", "Smith");
        screen.type("Email address", "john.smith@example.com");
        screen.type("+27", "821234567");
        screen.tap("Dropdown menu");
        screen.tap("Investments");
        // "Dropdown menu#2" addresses a second dropdown, tapped after the first has taken
        // "Investments".
        screen.tap("Dropdown menu#2");
        screen.tap("Unit trusts");
        screen.type("What do you need help with?", "Please");
        screen.tap("CONTINUE");
        // Once the filled form is sent, the user returns to the capture screen, which is what the
        // test checks.
        screen.waitFor(() -> screen.getTop() instanceof CaptureIdActivity);
        assertTrue(screen.lines().toString(), screen.getTop() instanceof CaptureIdActivity);
    }
}

/*
 * Covers native sign-in from Java: the form's login calls, then the exchange of the code they
 * return, which yields a redirect intent or a failure. exchangeCode wires a fresh ExchangeCode
 * from a cache repository with an id token verifier, the Hilt component's repository, the session,
 * the module registry and an analytics tracker. signIn runs the login and the exchange together
 * and unwraps the redirect. Suspend functions are run through runBlocking, with the continuation
 * passed as their last argument. The nonce given to the exchange must match the one used at login,
 * as the last test shows by changing it.
 */
package com.evletix.mobileframework.android.ping.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.evletix.mobile.android.analytics.firebase.FirebaseTrackerImpl;
import com.evletix.mobile.android.analytics.di.AnalyticsDiModule;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.android.ping.PingRepositoryProvider;
import com.evletix.mobileframework.android.ping.internal.ExchangeCode;
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeActivity;
import com.evletix.mobileframework.android.ping.service.LoginFlowServiceImpl;
import com.evletix.mobileframework.android.ping.service.PingAuthServiceImpl;
import com.evletix.mobileframework.android.ping.service.PingTokenService;
import com.evletix.mobileframework.android.ping.ui.emailcapture.LoginEmailCaptureActivity;
import com.evletix.mobileframework.communication.MessageEnvelope;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.util.json.GsonJsonMapper;
import com.evletix.platform.ping.models.LoginUserResponse;
import com.evletix.wealth.StandInTest;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import net.openid.appauth.CodeVerifierUtil;

import org.jose4j.jwk.VerificationJwkSelector;
import org.jose4j.jws.JsonWebSignature;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The native sign-in form's calls (platform-ping/v1/login/*) and where the exchanged code's flow code leads. */
public class NativeSignInTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PingContext ping = new PingContext();
    /**
     * One services instance is shared by the login service and every repository built here.
     */
    private final ISbgServices services = SbgServicesFactory.getService();
    private final LoginFlowServiceImpl login = new LoginFlowServiceImpl(services);

    /**
     * Builds a new ExchangeCode on each call, so no cache repository is shared between exchanges.
     * The verifier receives constructor references for JsonWebSignature and
     * VerificationJwkSelector rather than instances.
     */
    private ExchangeCode exchangeCode() {
        SessionController session = SessionRepositoryFactory.buildRepository();
        CacheRepository cache = new PingAuthenticationRepositoryImpl(new PingAuthServiceImpl(services, ping),
                new PingTokenVerifier(new PingTokenService(services), JsonWebSignature::new, VerificationJwkSelector::new,
                        new GsonJsonMapper()), ping, session, CookieManager.getInstance(), Dispatchers.getIO());
        // The application is cast to Hilt's GeneratedComponentManager to reach its generated
        // component, which is then used as a PingRepositoryProvider. Either cast throws if the
        // running application is not built that way.
        PingRepositoryProvider component = (PingRepositoryProvider) ((GeneratedComponentManager<?>) app).generatedComponent();
        return new ExchangeCode(app, new DigitalIdRepository(), cache, component.getRepository(), session,
                ModuleRegistry.getInstance(), new FirebaseTrackerImpl(AnalyticsDiModule.Companion.provideFirebaseAnalytics(app)));
    }

    /** The form's two calls, then the exchange of the code they give (verified for the client id). */
    private Intent signIn(String username, String password) throws Exception {
        // A new PKCE verifier for each sign-in; the same value goes to the login call and again to
        // the exchange.
        String verifier = CodeVerifierUtil.generateRandomCodeVerifier();
        LoginUserResponse user = (LoginUserResponse) logIn(username, password, verifier, "nonce-1").getBody();
        ExchangeCode exchange = exchangeCode();
        // The suspend invoke is driven from Java: runBlocking's block gets the scope and the
        // continuation, and next is passed through as invoke's final parameter. Using "nonce-1"
        // again, as at login, lets the id token verify.
        Object result = call(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> exchange.invoke(user.getCode(), verifier, user.getIdToken(), "nonce-1", true, true, next)));
        // The cast assumes a Redirect; a Failure here ends the test with a ClassCastException.
        return ((PingAuthenticator.AuthResult.Redirect) result).getRedirectIntent();
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        // The form repository gets the login service, the context, an exchange and a callback that
        // ignores the id it is given.
        PingSignInUserRepositoryImpl form = new PingSignInUserRepositoryImpl(login, ping, exchangeCode(), id -> { },
                Dispatchers.getIO());
        // verifyOtp is called with a username and a wrong password. The envelope it returns must
        // carry the server's error text word for word.
        MessageEnvelope result = call(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> form.verifyOtp("jane.doe", "wrong", false, next)));

        assertEquals("The username or password you entered is incorrect.", result.getMessage());
    }

    @Test
    public void captureEmailOpensEmailCaptureWithTheIdToken() throws Exception {
        // These credentials must lead to the email capture activity, with an id token in the
        // "id-token-name" extra.
        Intent next = signIn("sam.lee", "Secret123!");

        assertEquals(LoginEmailCaptureActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("id-token-name"));
    }

    @Test
    public void securityChallengeOpensTheChallenge() throws Exception {
        // Other credentials take the same path but must land on the security challenge instead.
        Intent next = signIn("alex.kim", "Challenge1!");

        assertEquals(SecurityChallengeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An id token that fails verification (issued for another nonce) leaves the stored digital identity as it was. */
    @Test
    public void aRejectedIdTokenLeavesTheDigitalIdentity() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        // Resets the identity with nulls. The final assertion then expects an empty person UUID,
        // so the rejected exchange must have written none.
        digitalId.update(null, null, null, null);
        String verifier = CodeVerifierUtil.generateRandomCodeVerifier();
        LoginUserResponse user = (LoginUserResponse) logIn("jane.doe", "Passw0rd!", verifier, "nonce-1").getBody();
        ExchangeCode exchange = exchangeCode();
        // "nonce-2" differs from the "nonce-1" sent at login, so verification of the id token must
        // fail.
        Object result = call(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> exchange.invoke(user.getCode(), verifier, user.getIdToken(), "nonce-2", true, true, next)));

        // The result is a Failure rather than the Redirect the other tests cast to.
        assertTrue(result instanceof PingAuthenticator.AuthResult.Failure);
        assertEquals("", digitalId.getPersonUuid());
    }
}

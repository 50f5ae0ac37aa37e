package com.evletix.wealth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import com.evletix.mobile.android.web.ViewIds;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobile.android.web.view.WebViewActivity;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.android.ping.PingContext;
import com.evletix.mobileframework.android.ping.service.LoginFlowServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.ping.models.LoginFlowResponse;
import com.evletix.platform.ping.models.LoginUserRequest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

import net.openid.appauth.CodeVerifierUtil;

import stubs.server.StandInServer;

/** Runs each test against a fresh stand-in server, with the JVM settings that bring the app to it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StandInServer server;

    @Before
    public void startServer() {
        // Compose's UI dispatcher is one for the JVM, and Robolectric drops the main looper's queue between tests: a
        // dispatch the last test left waiting on a dropped callback is set going again.
        Object dispatcher = ReflectionHelpers.getField(AndroidUiDispatcher.Companion.getMain(), "element");
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
        ((AndroidUiDispatcher) dispatcher).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        server = StandInServer.start(8089);
        server.jvmSettings().forEach(System::setProperty);
        // The display currency a user chose is kept for the app's process, and one JVM runs a class's tests: none chosen.
        CurrencyStore.INSTANCE.setSelectedCurrency(null);
    }

    @After
    public void stopServer() {
        // What the test's last frames left Compose's UI dispatcher to run runs now, in its own test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.stop();
    }

    /** The user is signed in (the session holds their access token), then HOME opens. */
    /** The launcher as Android starts it, in Johannesburg with the permissions allowed, on to South Africa's get-started. */
    protected static Screen getStarted() {
        System.setProperty("stubs.location", "-26.2041,28.0473");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        screen.tap("GET STARTED");
        screen.tap("SOUTH AFRICA");
        return screen;
    }

    protected Screen homeOpens(String username, long digitalId) throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(digitalId);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken(username), 600);
        Screen screen = new Screen().launch(VerificationActivity.class, ModuleRegistry.getInstance().getIntent(LoginActionType.HOME));
        screen.waitFor(() -> !(screen.getTop() instanceof VerificationActivity));
        // The first HOME asks for the terms; accepting them opens the walk-through, which back closes.
        assertTrue(screen.tap("btn_accept"));
        screen.back();
        return screen;
    }

    /** Save & invest's new goal "Beach" (a holiday: R 150 000, R 10 000 now) in the Builder fund: its offer shows. */
    protected Screen newGoalOffer(String username, long digitalId) throws Exception {
        Screen screen = homeOpens(username, digitalId);
        screen.tap("Save & invest");
        screen.waitFor(() -> screen.shows("REACH A GOAL"));
        screen.tap("REACH A GOAL");
        screen.tap("Go on a holiday");
        screen.type("tv_goal_name", "Beach");
        screen.type("iw_value_input", "150000");
        screen.type("iw_value_input#2", "10000");
        screen.tap("action_next");
        screen.tap("Builder");
        screen.tap("action_next");
        screen.waitFor(() -> screen.shows("Your outcomes"));
        return screen;
    }

    /**
     * Jane is signed in and track an estate's web page shows on the screen (the HOME that a page's link opens
     * beneath its screen is not started): the page's deep-link bridge, which the page's script posts its links to.
     */
    protected JavascriptBridge estatesPage(Screen screen) {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        return (JavascriptBridge) shadowOf((WebView) screen.getTop().findViewById(ViewIds.activity_web_view))
                .getJavascriptInterface("DeepLinkingBridge");
    }

    /** Waits for a future while the main looper runs, as the app's answers land there. */
    protected static <T> T await(Future<T> future) throws Exception {
        Screen.waitUntil(future::isDone);
        return future.get();
    }

    /** The sign-in form's two calls, as it makes them: a login flow for the verifier and nonce, then the password. */
    protected static ServiceResponse<?> logIn(String username, String password, String verifier, String nonce) {
        PingContext ping = new PingContext();
        LoginFlowServiceImpl login = new LoginFlowServiceImpl(SbgServicesFactory.getService());
        LoginFlowResponse flow = (LoginFlowResponse) login.startPingLoginFlow(
                com.evletix.mobileframework.android.ping.repository.PingFlowKt.buildFlowStartRequest(ping, verifier, null,
                        "code id_token", nonce)).getBody();
        return login.loginUser(new LoginUserRequest(username, password, flow.getId(), ping.getRedirectUri(), flow.getSessionId()));
    }

    /** Whether the identity server takes the user's password. */
    protected static boolean signsIn(String username, String password) {
        return logIn(username, password, CodeVerifierUtil.generateRandomCodeVerifier(), "nonce").getResponse().getCode()
                .equals("0000");
    }

    /** Calls a service off the main thread, as the app does. */
    protected static <T> T call(Callable<T> job) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        new Thread(() -> {
            try {
                result.complete(job.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        }).start();
        return await(result);
    }
}

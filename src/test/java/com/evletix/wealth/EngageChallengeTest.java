package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletix.mobileframework.zaltevo.domain.usecase.IsRegisteredUseCase;
import com.evletix.mobileframework.zaltevo.domain.usecase.RegisterZalteVoUseCase;
import com.zaltevo.engage.core.EngageConfig;
import com.zaltevo.engage.core.challenge.ChallengeCallback;
import com.zaltevo.engage.core.challenge.ChallengeRepository;
import com.zaltevo.engage.core.challenge.ChallengeState;
import com.zaltevo.engage.core.challenge.EngageRegistrationError;
import com.zaltevo.engage.core.network.challenge.ChallengeRequest;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/** The Engage SDK's challenge against the stand-in, reached at the host the SDK names. */
public class EngageChallengeTest extends StandInTest {

    @Test
    public void aRegisteredNumberIsVerified() throws Exception {
        // The app's Engage service is a field of WealthApp, so the Robolectric application is cast
        // to it.
        WealthApp app = (WealthApp) RuntimeEnvironment.getApplication();
        // Whichever callback fires first completes the future; CompletableFuture ignores later
        // completions.
        CompletableFuture<String> outcome = new CompletableFuture<>();
        new RegisterZalteVoUseCase(app.zalteVoService).register("0821234567", new ChallengeCallback() {
            public void onFailure(String id, EngageRegistrationError error) {
                // The error's enum name becomes the outcome, so a failure shows up in the
                // assertion message.
                outcome.complete(error.name());
            }

            public void onCancel(String id) {
                outcome.complete("cancelled");
            }

            public void onSuccess(String id) {
                outcome.complete("verified");
            }
        });

        assertEquals("verified", await(outcome));
        // A successful challenge leaves the number registered, which the second use case reads.
        assertTrue(new IsRegisteredUseCase(app.zalteVoService).isRegistered());
    }

    @Test
    public void aWrongCodeIsNotVerified() throws Exception {
        ChallengeRepository repository = KoinJavaComponent.get(ChallengeRepository.class);
        // requestChallenge and verifyChallenge run in order off the main thread; the challenge id
        // from the first ties the code to that challenge.
        boolean verified = call(() -> {
            ChallengeState state = repository.requestChallenge(RuntimeEnvironment.getApplication(), EngageConfig.PUSH,
                    new ChallengeRequest("0821234567"));
            return repository.verifyChallenge(RuntimeEnvironment.getApplication(), EngageConfig.PUSH, "1234",
                    state.getChallengeId()).getVerified();
        });

        assertFalse(verified);
    }
}

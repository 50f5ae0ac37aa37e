package com.evletix.mobileframework.library.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/** A call answered STEPUP waits for the one-time PIN and is then sent again with it; a wrong PIN is refused. */
public class StepUpReplayTest extends StandInTest {

    /**
     * Puts the PIN into the cached step-up message the link is waiting on, then submits it off the
     * main thread.
     */
    private static ServiceResponse<?> submit(String otp) throws Exception {
        StepUpResponseCache.getInstance().getBaseMessage().getStepUp().setCode(otp);
        return call(() -> SecurityRepoFactory.getRepository().submitOTP());
    }

    @Test
    public void aLinkWaitsForTheOtpAndIsReplayedWithIt() throws Exception {
        // Run through supplyAsync so that linkDevice, which waits for the PIN, does not block the
        // thread that drives the looper.
        CompletableFuture<ServiceResponse<?>> link = CompletableFuture.supplyAsync(() -> new DeviceServiceImpl(
                SbgServicesFactory.getService()).linkDevice(new LinkDeviceRequest("tablet-2", 1002L,
                LinkDeviceRequest.OperatingSystem.ANDROID, "Tablet", "15")));
        // A one-element array, so the lambda below can store the intent it finds.
        Intent[] screen = new Intent[1];
        Screen.waitUntil(() -> (screen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.evletix.mobileframework.android.login.otp.OTPActivity", screen[0].getComponent().getClassName());

        assertEquals("STEPUP", submit("00000").getResponse().getCode());
        // The wrong PIN must not release the waiting call.
        assertFalse(link.isDone());

        submit("24681");
        assertEquals(ResponseType.SUCCESS, await(link).getResponse().getResponseType());
    }
}

package com.evletix.mobileframework.library.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/** A call answered STEPUP waits for the one-time PIN and is then sent again with it; a wrong PIN is refused. */
public class StepUpReplayTest extends StandInTest {

    private static ServiceResponse<?> submit(String otp) throws Exception {
        StepUpResponseCache.getInstance().getBaseMessage().getStepUp().setCode(otp);
        return call(() -> SecurityRepoFactory.getRepository().submitOTP());
    }

    @Test
    public void aLinkWaitsForTheOtpAndIsReplayedWithIt() throws Exception {
        CompletableFuture<ServiceResponse<?>> link = CompletableFuture.supplyAsync(() -> new DeviceServiceImpl(
                SbgServicesFactory.getService()).linkDevice(new LinkDeviceRequest("tablet-2", 1002L,
                LinkDeviceRequest.OperatingSystem.ANDROID, "Tablet", "15")));
        Intent screen = null;
        for (int i = 0; i < 500 && screen == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.evletix.mobileframework.android.login.otp.OTPActivity", screen.getComponent().getClassName());

        assertEquals("STEPUP", submit("00000").getResponse().getCode());
        assertFalse(link.isDone());

        submit("24681");
        assertEquals(ResponseType.SUCCESS, await(link).getResponse().getResponseType());
    }
}

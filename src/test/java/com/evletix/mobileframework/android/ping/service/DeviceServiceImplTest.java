/*
 * Takes DeviceServiceImpl through a device's life for user 1001: link a tablet, make it the
 * push-preferred device, unlink it. The list is read back after each step. listed renders each
 * device's name with a star on the preferred one, so one string comparison checks both order and
 * preference.
 */
package com.evletix.mobileframework.android.ping.service;

import static org.junit.Assert.assertEquals;

import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.platform.auth.models.DevicesResponse;
import com.evletix.platform.auth.models.PushPreferredDeviceRequest;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;

import org.junit.Test;

import java.util.stream.Collectors;

public class DeviceServiceImplTest extends StandInTest {
    private final DeviceServiceImpl devices = new DeviceServiceImpl(SbgServicesFactory.getService());

    /** Each of Jane's devices by name, with a star when it gets her push messages. */
    private String listed() throws Exception {
        DevicesResponse response = (DevicesResponse) call(() -> devices.getDevice("1001")).getData();
        return response.getDevices().stream().map(d -> d.getName() + (d.getPreferredPushDevice() ? "*" : ""))
                .collect(Collectors.joining(", "));
    }

    @Test
    public void aLinkedDeviceIsListedPreferredAndRemoved() throws Exception {
        // A newly linked device starts unstarred, and the existing phone keeps its star.
        call(() -> devices.linkDevice(new LinkDeviceRequest("tablet-1", 1001L, LinkDeviceRequest.OperatingSystem.ANDROID,
                "Tablet", "15")));
        assertEquals("Jane's phone*, Tablet", listed());

        // Preferring the tablet moves the star off the phone, so the assertion allows one
        // preferred device at a time.
        call(() -> devices.setPreferredDevice("tablet-1", new PushPreferredDeviceRequest(true)));
        assertEquals("Jane's phone, Tablet*", listed());

        // After unlinking, the list returns to the phone alone, and the phone is unstarred because
        // the preference went to the tablet.
        call(() -> devices.unlinkDevice("1001", "tablet-1"));
        assertEquals("Jane's phone", listed());
    }
}

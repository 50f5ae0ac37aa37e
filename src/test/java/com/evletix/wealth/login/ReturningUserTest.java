/*
 * Links this device to a digital id through the device service, then starts the launcher and
 * expects a welcome-back greeting with the user's name. From there the sign-in button and the
 * credentials lead to a started VerificationActivity, recorded through setStopAt.
 */
package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A linked device's start: the launcher greets the returning user, whose sign-in goes on to HOME. */
public class ReturningUserTest extends StandInTest {
    @Test
    public void aLinkedDevicesStartSignsInToHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        // The stand-in counts a device as linked once it names Jane's digital id.
        call(() -> new DeviceServiceImpl(SbgServicesFactory.getService()).linkDevice(new LinkDeviceRequest(
                new DeviceRepositoryImpl().getUniqueIdentifier(), 1001L, LinkDeviceRequest.OperatingSystem.ANDROID, Build.MANUFACTURER, "35")));
        // Launched after the link request, whose result the greeting depends on.
        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertTrue(screen.lines().toString(), screen.shows("Welcome back,") && screen.shows("Jane"));

        screen.tap("ping_sign_in_button");
        screen.type("username", "jane.doe");
        screen.type("password", "Passw0rd!");
        // Set before Sign in so the start of VerificationActivity is recorded; getStoppedAt then
        // returns its intent.
        screen.setStopAt(VerificationActivity.class);
        screen.tap("Sign in");
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }
}

/*
 * Follows linking and securing a profile from the more menu's profile settings, on a device that
 * is or isn't linked to digital ID 1001. linkAndSecure grants the camera, sets the digital ID and
 * session, opens MoreMenuActivity and taps through to the link option. In the registered case, the
 * test first links this device's identifier to 1001 through the device service. It then checks
 * that a non-matching ID number is refused, and that a matching one reaches the needs page, whose
 * NEXT opens IdentificationActivity. Without that link, the same path ends on the cannot-link
 * message.
 */
package com.evletix.mobile.android.dashboard.customer.link;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.evletix.mobile.android.dashboard.moremenu.MoreMenuActivity;
import com.evletix.mobile.android.identification.IdentificationActivity;
import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jane links and secures her profile from her profile settings: on a phone registered to her digital ID she gives her
 * ID number (another's is refused) and is shown what she will need before the capture; a phone not registered can't.
 */
public class LinkProfileTest extends StandInTest {

    @Test
    public void aRegisteredPhoneStartsTheVerification() throws Exception {
        String phone = new DeviceRepositoryImpl().getUniqueIdentifier();
        // The identifier sent is the one DeviceRepositoryImpl reports for this device, and 1001L
        // equals the digital ID that linkAndSecure sets.
        call(() -> new DeviceServiceImpl(SbgServicesFactory.getService()).linkDevice(
                new LinkDeviceRequest(phone, 1001L, LinkDeviceRequest.OperatingSystem.ANDROID, "Google", "35")));
        Screen screen = linkAndSecure();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Do you have a South African ID?")));
        assertTrue(screen.tap("RadioButton"));
        assertTrue(screen.tap("FROM HOME OR WORK"));

        assertTrue(screen.type("capture_Id_number_input", "8505055800080"));
        assertTrue(screen.tap("capture_Id_number_button"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("That ID number does not match your profile.")));

        // The second number is typed into the same field after the refusal, so a wrong number
        // leaves the capture open for another try.
        assertTrue(screen.type("capture_Id_number_input", "8001010001089"));
        assertTrue(screen.tap("capture_Id_number_button"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("What you will need")));
        assertTrue(screen.lines().toString(), screen.shows("Confirm your identity"));
        screen.setStopAt(IdentificationActivity.class);
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.getStoppedAt() != null);
    }

    @Test
    public void aPhoneNotRegisteredCannotLink() {
        Screen screen = linkAndSecure();
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("This device cannot link your profile.")));
    }

    private Screen linkAndSecure() {
        // The camera is granted before the flow starts, so these tests don't reach the denial path
        // that LinkProfileCameraTest covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(MoreMenuActivity.class, new Intent());
        assertTrue(screen.tap("Your profile"));
        assertTrue(screen.lines().toString(), screen.tap("Link and secure your profile"));
        return screen;
    }
}

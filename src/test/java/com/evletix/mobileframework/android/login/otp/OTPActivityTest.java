/*
 * Starts a link-device request on a background thread through DeviceServiceImpl, waits for the app
 * to start an activity in answer to the STEPUP response, and launches that intent as OTPActivity
 * in a Screen. The request's future stays open while the screen is showing. Each test therefore
 * checks how the user's actions finish it: a right PIN completes it with SUCCESS, and two presses
 * of back complete it with the code CANCEL_OTP. The link field holds the future between otpScreen
 * and the test body, and await reads its result.
 */
package com.evletix.mobileframework.android.login.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.LinkDeviceRequest;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.huawei.hms.support.api.client.Status;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CompletableFuture;

/** A request answered STEPUP opens the OTP screen; the user's one-time PIN sends it again. */
public class OTPActivityTest extends StandInTest {
    /**
     * Set again by each call to otpScreen; the tests complete it only through the screen.
     */
    private CompletableFuture<ServiceResponse<?>> link;

    private Screen otpScreen() throws Exception {
        // linkDevice runs off the test thread because it does not return until the step-up is
        // answered, as the isDone check after a wrong PIN shows.
        link = CompletableFuture.supplyAsync(() -> new DeviceServiceImpl(SbgServicesFactory.getService()).linkDevice(
                new LinkDeviceRequest("tablet-2", 1002L, LinkDeviceRequest.OperatingSystem.ANDROID, "Tablet", "15")));
        Intent[] intent = new Intent[1];
        // The OTP screen is reached by polling for the intent the app started, then launching that
        // intent in a Screen.
        Screen.waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return new Screen().launch(OTPActivity.class, intent[0]);
    }

    @Test
    public void aWrongPinShowsTheErrorAndTheRightOneCompletesTheRequest() throws Exception {
        Screen screen = otpScreen();
        // The address is shown masked, with only its first letter kept before the asterisks.
        assertTrue(screen.lines().toString(), screen.shows("s******@example.com"));

        screen.type("otp_pin_view", "00000");
        assertTrue(screen.lines().toString(), screen.shows("The one-time PIN you entered is incorrect."));
        // A wrong PIN must not end the request, so the future is still open here.
        assertFalse(link.isDone());

        screen.type("otp_pin_view", "24681");
        assertEquals(ResponseType.SUCCESS, await(link).getResponse().getResponseType());
        // After success, the OTP activity finishes itself.
        assertTrue(screen.getTop().isFinishing());
    }

    @Test
    public void aConsentedSmsWithoutACodeLeavesThePinTypedByHand() throws Exception {
        System.setProperty("stubs.location", "-26.2041,28.0473");
        Screen screen = otpScreen();
        // The broadcast carries a status and a message with no digits in it, so there is no code
        // to fill in and the PIN has to be typed by hand.
        screen.getTop().sendBroadcast(new Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your one-time PIN is on its way"));
        screen.settle();

        screen.type("otp_pin_view", "24681");
        assertTrue(screen.lines().toString(), screen.getTop().isFinishing());
        assertEquals(ResponseType.SUCCESS, await(link).getResponse().getResponseType());
    }

    @Test
    public void resendSendsANewCodeHelpShowsTheTutorialAndBackCancels() throws Exception {
        Screen screen = otpScreen();

        screen.tap("otp_resend");
        // Resend must confirm with this message and leave the request pending.
        assertTrue(screen.lines().toString(), screen.shows("A new code has been sent"));

        screen.tap("otp_info");
        assertTrue(screen.lines().toString(), screen.shows("0800 000 000"));
        // The first back closes the help tutorial and the second leaves the OTP screen, which
        // cancels the request.
        screen.back();
        screen.back();
        assertEquals("CANCEL_OTP", await(link).getResponse().getCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePinShowsABoxForEachDigit() throws Exception {
        View pin = otpScreen().getTop().findViewById(ViewIds.otp_pin_view);
        View root = pin.getRootView();
        // The whole window is drawn into a bitmap so the PIN field's pixels can be read at its
        // position in the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        pin.getLocationInWindow(at);

        int boxes = 0;
        // Scans one row across the middle of the field, starting one pixel in, and counts each
        // white pixel whose left neighbour is not white, which is the left edge of a white box; a
        // row of grey, white, grey, white counts 2.
        for (int x = at[0] + 1, y = at[1] + pin.getHeight() / 2; x < at[0] + pin.getWidth(); x++) {
            if (bitmap.getPixel(x, y) == Color.WHITE && bitmap.getPixel(x - 1, y) != Color.WHITE) boxes++;
        }
        // Five boxes, matching the five-digit PINs typed in the other tests.
        assertEquals(5, boxes);
    }
}

/*
 * Takes the camera-permission branch of linking a profile that starts from a web page. With a
 * signed-in session, it opens WebViewActivity and hands the page bridge a link-and-secure-profile
 * action. It checks that the screen log records a CAMERA permission request, then denies it and
 * expects PermissionRationaleActivity on top.
 */
package com.evletix.mobile.android.dashboard.customer.link;

import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.web.builder.WebViewIntentBuilder;
import com.evletix.mobile.android.web.view.WebViewActivity;
import com.evletix.mobileframework.android.permissions.PermissionRationaleActivity;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A page's link-and-secure link opens the profile selection, which asks for the camera; a denial opens its rationale. */
public class LinkProfileCameraTest extends StandInTest {
    @Test
    public void aDeniedCameraOpensItsRationale() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen();
        screen.setStopAt(VerificationActivity.class);
        screen.launch(WebViewActivity.class, new WebViewIntentBuilder(RuntimeEnvironment.getApplication())
                .setTitle("http://127.0.0.1:8089/web/estates").build());
        // Only the actionType field is sent, and its value picks the link-and-secure flow.
        screen.page("DeepLinkingBridge", "{\"actionType\":\"link-and-secure-profile\"}");
        // The match is on the whole log line, both spaces included, so a change in how permission
        // requests are logged fails this check.
        assertTrue(screen.lines().toString(), screen.lines().contains("permission  android.permission.CAMERA"));

        // answer(false) denies the pending request, and it must return true for the test to go on.
        assertTrue(screen.answer(false));
        assertTrue(screen.lines().toString(), screen.getTop() instanceof PermissionRationaleActivity);
    }
}

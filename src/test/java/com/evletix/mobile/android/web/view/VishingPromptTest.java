/*
 * Drives the dashboard's vishing prompts through a web page's manage-tab deep link, on a Screen
 * opened by estatesPage with the active channel profile id set. Each test first sets the feature
 * toggles through the stubs.toggles system property and only then builds the Screen. It then posts
 * a manage-tab message through the page's JavascriptBridge and inspects which dialog fragment the
 * resulting RootViewActivity holds. Both helpers find a dialog by its class's simple name used as
 * the fragment tag, so they only work while the dialogs are added under that tag.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioManager;

import com.evletix.mobile.android.dashboard.RootViewActivity;
import com.evletix.mobile.android.dashboard.vishing.VishingAwarenessDialog;
import com.evletix.mobile.android.dashboard.vishing.VishingWarningDialog;
import com.evletix.mobile.android.web.bridge.JavascriptBridge;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * On the SA dashboard without the phone-state permission the home shell shows the vishing awareness dialog, and,
 * with the dialog's frequency on, not again within its week.
 */
public class VishingPromptTest extends StandInTest {

    @Test
    public void theAwarenessDialogShowsOnceAWeek() throws Exception {
        // The frequency toggle joins the deep-link and prompt toggles here, and it is what the
        // second visit below relies on to skip the dialog; the permission test leaves it out.
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cfp_vishing_prompt,feature_cfp_vishing_dialog_frequency");
        Screen screen = new Screen();
        JavascriptBridge bridge = estatesPage(screen);
        new ChannelProfileRepositoryImpl().setActiveProfileId("100101");

        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        // The boolean from waitFor is not checked here; the assertion on the next line is what
        // fails the test if the dialog never appears.
        screen.waitFor(() -> showsAwareness(screen));
        assertTrue(showsAwareness(screen));

        // The first shell is kept so the second link can be shown to open a new RootViewActivity
        // rather than leave the first one on top.
        Object first = screen.getTop();
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        // A fixed settle is used instead of waiting on a condition because the expected outcome is
        // an absence, which gives nothing to wait for.
        screen.settle(3000);
        // Proving that a new shell did open means the missing dialog below comes from the weekly
        // frequency and not from a link that went nowhere.
        assertTrue(screen.getTop() instanceof RootViewActivity && screen.getTop() != first);
        assertFalse(showsAwareness(screen));
    }

    /** With the phone-state permission, a call that no agent of the bank is on brings the vishing warning. */
    @Test
    public void aCallTheBankIsNotOnIsWarnedOf() throws Exception {
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cfp_vishing_prompt");
        // With READ_PHONE_STATE granted, the awareness dialog is not what is tested; the shell is
        // expected to react to the call state instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Screen screen = new Screen();
        JavascriptBridge bridge = estatesPage(screen);
        new ChannelProfileRepositoryImpl().setActiveProfileId("100101");
        bridge.postMessage("{\"actionType\":\"manage-tab\"}");
        assertTrue(screen.waitFor(() -> screen.getTop() instanceof RootViewActivity));
        // The warning must be absent before any call, so its later appearance can only come from
        // the mode change.
        assertFalse(shows(screen, VishingWarningDialog.class));

        // Putting the application's AudioManager in MODE_IN_CALL is how the test makes a call
        // appear to be under way.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setMode(AudioManager.MODE_IN_CALL);
        assertTrue(screen.waitFor(() -> shows(screen, VishingWarningDialog.class)));
        // The app relaunches over the shell, as sign-out does: the stopped shell's dialog no longer takes the hand.
        AppUtil.restartApp(null, null);
        // The failure message dumps the screen's lines; the wait passes once the warning's
        // question text is no longer on screen.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> !screen.shows("Are you on a call?")));
    }

    /**
     * The top activity is cast without a type check, so this may only be called once a
     * RootViewActivity is known to be on top, as it is after the wait in the permission test.
     */
    private static boolean shows(Screen screen, Class<?> dialog) {
        return ((RootViewActivity) screen.getTop()).getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName()) != null;
    }

    /**
     * Unlike shows, this checks the top's type first, so it can be polled while another activity
     * is still on top and returns false there rather than throwing.
     */
    private static boolean showsAwareness(Screen screen) {
        return screen.getTop() instanceof RootViewActivity && ((RootViewActivity) screen.getTop()).getSupportFragmentManager()
                .findFragmentByTag(VishingAwarenessDialog.class.getSimpleName()) != null;
    }
}

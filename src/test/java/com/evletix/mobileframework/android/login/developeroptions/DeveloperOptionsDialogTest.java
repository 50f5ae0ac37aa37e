/*
 * Turns on the system setting that finishes activities, launches LaunchActivity, and finds the
 * DeveloperOptionsDialog that the sign-in flow adds under the tag LoginFlowActivity. It then
 * checks that the dialog's analytics field was injected, that the dialog is showing, and that the
 * negative button's text reaches a contrast ratio of at least 4.5 against white.
 */
package com.evletix.mobileframework.android.login.developeroptions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.login.LaunchActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** "Don't keep activities" on: the sign-in flow warns with its dialog, which gets its tracker through its Hilt base. */
public class DeveloperOptionsDialogTest extends StandInTest {
    @Test
    public void dontKeepActivitiesShowsTheWarning() {
        // The setting is written before launch so the activity already sees it when it starts.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 1);

        Screen screen = new Screen().launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));

        // The lookup uses the tag LoginFlowActivity, not the dialog's class name; under any other
        // tag, dialog is null and the next line throws.
        DeveloperOptionsDialog dialog = (DeveloperOptionsDialog) ((LaunchActivity) screen.getTop())
                .getSupportFragmentManager().findFragmentByTag("LoginFlowActivity");
        assertNotNull(dialog.firebaseAnalyticsController);
        assertTrue(dialog.getDialog().isShowing());
        // Its buttons read on the dialog's white.
        int ignore = ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor();
        // 4.5 is the WCAG minimum contrast for normal text, and the button's text color must reach
        // it against white.
        assertTrue(ColorUtils.calculateContrast(ignore, Color.WHITE) >= 4.5);
    }
}

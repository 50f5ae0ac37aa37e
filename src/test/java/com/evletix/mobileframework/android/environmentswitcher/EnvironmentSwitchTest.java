/*
 * Opens the environment switcher's dialog by clicking an EnvironmentsSwitchView on a fresh
 * activity, selects a spinner item, presses confirm or cancel, and reads the zone from
 * ZoneHeaderCache.INSTANCE. That cache is a singleton, so the cancel test sets the zone itself
 * first, and its result does not depend on what an earlier test left there.
 */
package com.evletix.mobileframework.android.environmentswitcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.evletix.mobileframework.android.R;
import com.evletix.mobileframework.android.environmentswitcher.view.EnvironmentsSwitchView;
import com.evletix.mobileframework.zone.ZoneHeaderCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The switcher's dialog sets the zone that requests carry; cancel leaves it. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    /**
     * Takes the latest dialog shown, so the click must open the dialog before it returns. The
     * looper is idled after setSelection so that any selection callback has run before a button is
     * pressed.
     */
    private static Dialog choose(int item) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new EnvironmentsSwitchView(activity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.dialog_spinner_environment)).setSelection(item);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmSetsTheChosenZone() {
        // Spinner item 2 is expected to map to the zone passive.
        choose(2).findViewById(R.id.dialog_confirm_button).performClick();

        assertEquals("passive", ZoneHeaderCache.INSTANCE.getZone());
    }

    @Test
    public void cancelKeepsTheZone() {
        ZoneHeaderCache.INSTANCE.setZone("active");
        choose(2).findViewById(R.id.dialog_env_cancel_button).performClick();

        assertEquals("active", ZoneHeaderCache.INSTANCE.getZone());
    }
}

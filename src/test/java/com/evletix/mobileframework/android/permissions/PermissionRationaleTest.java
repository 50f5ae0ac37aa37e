/*
 * Launches the permission rationale for the camera permission with the intent its own contract
 * builds, and follows its settings button to an activity registered as the app details screen. The
 * test grants the permission there and returns to the rationale. The rationale must then be
 * finishing with RESULT_OK. The filter and activity are registered before the launch, so the tap
 * resolves to that activity.
 */
package com.evletix.mobileframework.android.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.evletix.mobileframework.android.R;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rationale explains a permission; granting it in the settings it opens closes the rationale with OK. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRationaleTest {

    @Test
    public void grantingInSettingsReturnsOk() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's app details settings, a plain activity here.
        ComponentName settings = new ComponentName(app.getPackageName(), Activity.class.getName());
        // Implicit activity resolution needs both the default category and the package data
        // scheme, since an app details intent carries a package URI. Without either one, the tap
        // would find no activity.
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        Screen screen = new Screen().launch(PermissionRationaleActivity.class,
                new PermissionRationaleActivity.PermissionRationaleContract().createIntent(app, new PermissionCustomizablesModel(
                        "Camera needed", Manifest.permission.CAMERA, "To scan a QR code", R.string.app_name,
                        R.drawable.icn_alert_negative)));
        // Held so its finish state and result can still be read after settings has covered it.
        Activity rationale = screen.getTop();
        assertTrue(screen.lines().toString(), screen.shows("To scan a QR code"));

        assertTrue(screen.lines().toString(), screen.tap("OPEN SETTINGS"));
        assertEquals(Activity.class, screen.getTop().getClass());
        // The grant happens while settings is on top, so the rationale sees it only after back
        // brings it forward again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.back();

        assertTrue(rationale.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rationale).getResultCode());
    }
}

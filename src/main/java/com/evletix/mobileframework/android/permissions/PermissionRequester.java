/*
 * Requests Android runtime permissions for one activity and reports each outcome to the subclass
 * through onPermissionGranted or onPermissionDenied. requestPermissions reports permissions that
 * are already granted straight away and asks the system for the rest. The activity must pass its
 * permission results to handleRequestResult, which handles this class's request code and forwards
 * any other code back to the activity. When a permission is denied and the system would no longer
 * show a rationale, a dialog is shown that can open the app's settings page.
 */
package com.evletix.mobileframework.android.permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

public abstract class PermissionRequester {

    /**
     * The same code is used for the system permission request and for the settings screen launch,
     * and handleRequestResult only processes results that carry it.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 123;

    private final AppCompatActivity activity;

    /**
     * Set while a result with another request code is being forwarded to the activity. If the
     * activity routes that result straight back here, the second call sees the flag and does not
     * forward it again, which ends the loop.
     */
    private boolean forwardingResult;

    public PermissionRequester(final AppCompatActivity activity) {
        this.activity = activity;
    }

    protected abstract void onPermissionDenied(String permission);
    protected abstract void onPermissionGranted(String permission);

    private boolean isPermissionNotGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For example, "android.permission.READ_CONTACTS" becomes "READ CONTACTS". When there is no
     * dot, lastIndexOf returns -1, the substring starts at 0 and the whole string is kept.
     */
    public static String getPermissionLabel(String permission) {
        return permission
                .substring(permission.lastIndexOf(".") + 1)
                .replaceAll("_", " ");
    }

    private final void showRationaleDialog(String permission) {
        AlertDialog appSettingsDialog = new AlertDialog.Builder(activity)
                .setMessage("To access this functionality please grant permission to: \n" + getPermissionLabel(permission))
                .setPositiveButton("OK", new SettingsOpenerListener())
                .setNegativeButton("Cancel", null)
                .create();
        appSettingsDialog.show();
    }

    /**
     * After a denial, a false rationale flag is read as a block on further prompts, so the caller
     * sends the user to the settings dialog instead of reporting a plain denial.
     */
    private boolean isPermanentlyDenied(String permission) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public final void handleRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // Expects grantResults to be index-aligned with permissions and at least as long.
                // Empty arrays produce no callbacks at all.
                for (int index = 0; index < permissions.length; index++) {
                    final String permission = permissions[index];
                    final int grantResult = grantResults[index];

                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        if (isPermanentlyDenied(permission)) {
                            showRationaleDialog(permission);
                        } else {
                            onPermissionDenied(permission);
                        }
                    }

                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(permission);
                    }
                }
                break;
            default:
                if (!forwardingResult) {
                    forwardingResult = true;
                    try {
                        // The finally block clears the flag even if the activity throws, so later
                        // foreign results can still be forwarded.
                        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    } finally {
                        forwardingResult = false;
                    }
                }
                break;
        }
    }

    /**
     * Permissions that are already granted are reported synchronously, after the system request
     * has been issued, while the others arrive later through handleRequestResult. A permission
     * listed twice is processed once for each occurrence.
     */
    public final void requestPermissions(final String... permissions) {
        final List<String> permissionsRequiringRequest = new LinkedList<>();
        final List<String> grantedPermissions = new LinkedList<>();

        for (String permission : permissions) {
            if (isPermissionNotGranted(permission)) {
                permissionsRequiringRequest.add(permission);
            } else {
                grantedPermissions.add(permission);
            }
        }

        if (!permissionsRequiringRequest.isEmpty()) {
            final String[] permissionRequest = permissionsRequiringRequest.toArray(new String[permissionsRequiringRequest.size()]);
            ActivityCompat.requestPermissions(activity, permissionRequest, PERMISSIONS_REQUEST_CODE);
        }

        if (!grantedPermissions.isEmpty()) {
            for (String permission : grantedPermissions) {
                onPermissionGranted(permission);
            }
        }
    }

    // Opens the system settings page of this application
    private final class SettingsOpenerListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivityForResult(intent, PERMISSIONS_REQUEST_CODE);
        }
    }
}

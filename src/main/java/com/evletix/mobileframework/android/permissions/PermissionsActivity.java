/*
 * Deprecated activity base that hands permission requests to an embedded PermissionRequester and
 * passes its granted and denied callbacks on to this activity's own abstract methods.
 */
package com.evletix.mobileframework.android.permissions;

import com.evletix.mobileframework.android.SbgActivity;

@Deprecated
public abstract class PermissionsActivity extends SbgActivity {

    private final PermissionRequester permissionRequester = new PermissionRequester(this) {
        @Override
        protected void onPermissionGranted(final String permission) {
            PermissionsActivity.this.onPermissionGranted(permission);
        }

        @Override
        protected void onPermissionDenied(final String permission) {
            PermissionsActivity.this.onPermissionDenied(permission);
        }
    };

    protected abstract void onPermissionDenied(String permission);
    protected abstract void onPermissionGranted(String permission);

    public final void requestPermissions(final String... permissions) {
       permissionRequester.requestPermissions(permissions);
    }

    /**
     * Final, so every permission result goes to the requester. A result with a foreign request
     * code comes back here once through forwarding, and the requester's flag then drops it.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionRequester.handleRequestResult(requestCode, permissions, grantResults);
    }
}

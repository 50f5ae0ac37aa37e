/*
 * Android implementation of TileAddView. It shows tile progress and success as short toasts and
 * errors as an alert dialog, using the activity set through attachActivity.
 */
package com.evletix.mobile.android.platform.bridge.handler;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobileframework.android.helpers.MessageHelper;

public class TileAddViewImpl implements TileAddView {

    /**
     * Set by attachActivity. showProgress, showError and onTileAdded all dereference it, so it
     * must be attached before they are called; showToast does not need it.
     */
    private Activity activity ;

    @Override
    public void showToast(final String message) {
        MessageHelper.showToast(message);
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        MessageHelper.showToastWithDuration(null,
                activity.getResources().getString(AppStrings.explore_please_wait_adding_tile), null,
                Toast.LENGTH_SHORT);
    }

    @Override
    public void showError(final String errorMessage) {
        // The dialog cannot be cancelled; the OK button has no listener, so pressing it only
        // closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(AppStrings.app_bank_name))
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onTileAdded() {
        MessageHelper.showToastWithDuration(null,
                activity.getResources().getString(AppStrings.explore_tile_successfully_added), null,
                Toast.LENGTH_SHORT);
        // Closes the attached activity right after the success toast is shown.
        activity.finish();
    }
}

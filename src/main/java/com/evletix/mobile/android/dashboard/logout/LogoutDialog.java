/*
 * Shows a logout confirmation alert and reports analytics around it. When the dialog is created it
 * sends a screen-view event, then builds an AlertDialog whose positive button clears the session
 * and shows a short toast, and whose negative button sends an interaction event and dismisses. The
 * two dependency fields are package-private so the static setters in LogoutDialogInjector can
 * assign them.
 */
package com.evletix.mobile.android.dashboard.logout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobile.android.components.module.DialogStyles;
import com.evletix.mobile.android.dashboard.StringResourceIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.session.SessionProvider;

public class LogoutDialog extends HiltLogoutDialogBase {

    /**
     * Must be set before the positive button is pressed, or logOut throws NullPointerException.
     */
    SessionProvider sessionManager;

    /**
     * Must be set before onCreateDialog runs, since the screen-view event is sent there without a
     * null check.
     */
    AnalyticEventHandler analyticsService;

    // Event Handlers
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // No dismiss call is needed here, because an AlertDialog button click dismisses the dialog
        // by default.
        logOut();
    }

    private void onLogoutCancelled(DialogInterface dialog, int which) {
        // The event is sent before dismissing, while the dialog is still showing.
        trackLogoutCancelled();
        dialog.dismiss();
    }

    // Internal Helpers
    private void logOut() {
        // The session is cleared before the toast is built, so the toast appears only after
        // clearSession returns without throwing.
        sessionManager.clearSession();
        String text = getString(StringResources.survey_logout_toast_text);
        // getContext returns the base class's wrapped context here, not the raw host context.
        final Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    private void trackLogoutCancelled() {
        AnalyticEvent.InteractionEvent interactionEvent =
                new AnalyticEvent.InteractionEvent(
                        "Logout",
                        AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
                        "Sign Out Dialog No Selected");
        interactionEvent.setScreenName("Sign Out Dialog");
        interactionEvent.setSectionName("more_menu");
        interactionEvent.setProductName("Logout");
        interactionEvent.setScreenDescription("user opted to not log out");
        analyticsService.onInteractionEvent(interactionEvent);
    }

    // Fragment Lifecycle
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog returned by the superclass is discarded; the AlertDialog built below is
        // returned instead.
        super.onCreateDialog(savedInstanceState);

        AnalyticEvent.ScreenViewEvent screenViewEvent =
                new AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.DIALOG);
        screenViewEvent.setScreenName("Sign Out Dialog");
        screenViewEvent.setSectionName("more_menu");
        screenViewEvent.setScreenDescription("user opened logout dialog");
        // Sent on every dialog creation, so recreating the dialog sends the screen-view event
        // again.
        analyticsService.onScreenView(screenViewEvent);

        // The builder themes the dialog with DialogStyles.Sbg_Dialog on top of the wrapped context
        // from getContext.
        return new AlertDialog.Builder(getContext(), DialogStyles.Sbg_Dialog)
                .setTitle(getString(StringResourceIds.logout_dialog_title))
                .setMessage(getString(StringResourceIds.logout_dialog_text))
                .setPositiveButton(
                        getString(StringResourceIds.logout_dialog_positive_button),
                        this::onLogoutConfirmed)
                .setNegativeButton(
                        getString(StringResourceIds.logout_dialog_negative_button),
                        this::onLogoutCancelled)
                .create();
    }
}

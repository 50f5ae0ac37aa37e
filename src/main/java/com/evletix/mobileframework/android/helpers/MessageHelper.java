/*
 * Static helpers that show user messages as toasts or as a modal alert. Every toast method ends in
 * showToastWithDuration. That method picks the text through resolveMessage and uses the
 * application context from AppUtil, so no Activity is needed.
 */
package com.evletix.mobileframework.android.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public abstract class MessageHelper {

    /**
     * Picks the text in priority order: a non-empty response message first, then defaultMessage,
     * then message. Empty strings count as absent. When none is usable it logs a warning and
     * returns null. For example, a null response, a defaultMessage of "" and a message of "Hi"
     * give "Hi".
     */
    private static String resolveMessage(final String message, final String defaultMessage,
            final SBGResponseExtended response) {
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            return response.getMessage();
        } else if (!TextUtils.isEmpty(defaultMessage)) {
            return defaultMessage;
        } else if (!TextUtils.isEmpty(message)) {
            return message;
        } else {
            Log.warn("No message provided");
        }

        return null;
    }

    private static void cancelDialog(final DialogInterface dialogInterface, final int which) {
        dialogInterface.cancel();
    }

    public static void showAlertDialog(final Context context, @StringRes final int title,
            @StringRes final int message) {
        // Back and outside touches cannot dismiss the dialog; only the OK button closes it, by
        // cancelling it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog alertDialog = builder.setMessage(context.getString(message))
                .setTitle(context.getString(title))
                .setCancelable(false)
                .setPositiveButton("OK", MessageHelper::cancelDialog)
                .create();
        alertDialog.show();
    }

    /**
     * Shows the string resource value as a {@link Toast}
     *
     * @param message Resource Id of the string to be displayed
     */
    public static void showResourceToast(@StringRes final int message) {
        String s = AppUtil.getAppContext2().getString(message);
        showToast(s);
    }

    public static void showToast(final String message) {
        // The text goes in as defaultMessage, so it is shown whenever it is non-empty.
        showExtendedToast(null, message, null);
    }

    public static void showExtendedToast(final String message, final String defaultMessage,
            final SBGResponseExtended response) {
        showToastWithDuration(message, defaultMessage, response, Toast.LENGTH_LONG);
    }

    public static void showToastWithDuration(final String message, final String defaultMessage,
            final SBGResponseExtended response, final int duration) {
        // The toast is built with placeholder text and is shown only after a resolved message
        // replaces it. With no message the toast is never shown, and a second warning is logged.
        final Toast toast = Toast.makeText(AppUtil.getAppContext2(), "Undefined", duration);
        final String msg = MessageHelper.resolveMessage(message, defaultMessage, response);
        if(msg != null) {
            toast.setText(msg);
            toast.show();
            return;
        }
        Log.warn("No message provided");
    }
}

/*
 * Shows Snackbar messages anchored to a given view, with a background colour chosen from the
 * ResponseType. show lets showStyled pick the colour, and showSnackbar then builds and shows a new
 * Snackbar and stores it in a field. After that, show can make a touch on the snackbar dismiss it.
 * dismiss acts only on the snackbar stored most recently.
 */
package com.evletix.wealth.my360.base.view.snackbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public class SnackbarPresenter implements SnackbarDisplay
{

    private final Context context;
    private final View anchorView;
    /**
     * This is null until the first show and is replaced on every show.
     */
    private Snackbar snackbar;

    public SnackbarPresenter(View anchorView)
    {
        this.context = anchorView.getContext();
        this.anchorView = anchorView;
    }

    private void showSnackbar(String message, String okActionText, int backgroundColor, View.OnClickListener callback, int errorCategory)
    {

        // errorCategory is passed as the Snackbar duration argument, so it must be one of the
        // Snackbar length constants or a duration in milliseconds.
        snackbar = Snackbar.make(anchorView, message, errorCategory);
        // Without a callback no action button is added, and okActionText is ignored.
        if (callback != null)
        {
            snackbar.setAction(okActionText, callback);
            snackbar.setActionTextColor(context.getResources().getColor(Colors.white_label_white_color));
        }
        snackbar.getView().setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    private boolean onTouch(View v, MotionEvent event)
    {
        dismiss();

        // Returning true consumes the touch event after dismissing.
        return true;
    }

    private void showStyled(String message, String okActionText, ResponseType messageEnvelopeType, View.OnClickListener callback, int errorCategory)
    {
        Resources resources = context.getResources();
        // SUCCESS and STEPUP share the positive colour. Any other unlisted type falls to the
        // negative colour, and a null type throws a NullPointerException from the switch.
        switch (messageEnvelopeType)
        {
            case SUCCESS:
            case STEPUP:
                showSnackbar(message, okActionText, resources.getColor(Colors.white_label_positive_color), callback, errorCategory);
                break;
            case WARNING:
                showSnackbar(message, okActionText, resources.getColor(Colors.white_label_accent_color), callback, errorCategory);
                break;
            case INFO:
                showSnackbar(message, okActionText, resources.getColor(Colors.white_label_dark_grey_color), callback, errorCategory);
                break;
            default:
                showSnackbar(message, okActionText, resources.getColor(Colors.white_label_negative_color), callback, errorCategory);
                break;
        }
    }


    @Override
    public void show(String message, String okActionText, ResponseType messageEnvelopeType, View.OnClickListener callback, int errorCategory,
                     boolean allowDismissOnTouch)
    {
        showStyled(message, okActionText, messageEnvelopeType, callback, errorCategory);
        if (allowDismissOnTouch)
        {
            // This must follow showStyled, because it reads the snackbar that showStyled just
            // assigned.
            snackbar.getView().setOnTouchListener((v, event) -> SnackbarPresenter.this.onTouch(v, event));
        }
    }

    public void dismiss()
    {
        if (snackbar != null)
            snackbar.dismiss();
    }

}

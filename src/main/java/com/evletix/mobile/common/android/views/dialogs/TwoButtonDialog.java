package com.evletix.mobile.common.android.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletix.mobile.common.android.CommonIds;

/**
 * Base for dialogs with OK and Back buttons. Button and text views are bound in onCreate, so the
 * setters that touch views throw until the dialog has been shown once.
 */
public abstract class TwoButtonDialog
    extends Dialog
{
    /**
     *  The type of dialog, used to decide the icon and title colour.
     */
    protected int dialogType = 0;

    /**
     *  The title of the dialog
     */
    protected String title;

    /**
     *  The label (message) displayed on the dialog
     */
    protected String label;

    /**
     * The view for the title on the dialog.
     */
    protected TextView titleView;

    /**
     * The view for the label (message) on the dialog.
     */
    protected TextView labelView;

    /**
     * The image view for the icon on the dialog.
     */
    protected ImageView iconView;

    /**
     * The 'OK' button on the dialog
     */
    private Button okButton;

    /**
     * The 'Back' button on the dialog.
     */
    private Button backButton;

    /**
     * Specifies whether the dialog should be dismissed when a button is clicked. Defaults to true.
     */
    private boolean dismissOnClick = true;

    public TwoButtonDialog(final Context context)
    {
        super(context);
    }

    /**
     * Needs the content view set first; subclasses call it after setContentView.
     */
    protected void bindViews()
    {
        titleView = (TextView)findViewById(CommonIds.title);
        labelView = (TextView)findViewById(CommonIds.label);
    }

    /**
     * backButton is null before onCreate.
     */
    public void setBackButtonText(final String titleText)
    {
        backButton.setText(titleText);
    }

    public void setOkButtonText(final String titleText)
    {
        okButton.setText(titleText);
    }

    public void setDialogType(final int value)
    {
        dialogType = value;
    }

    /**
     * labelView is bound only by bindViews, so this needs onCreate first.
     */
    public void setLabel(final String label)
    {
        this.label = label;
        labelView.setText(label);
    }

    /**
     * Set the onclick listener for the OK button. The given listener is wrapped so that the dialog is also dismissed
     * afterwards when {@link #dismissOnClick} is set.
     *
     * @param clickListener the listener to run when the OK button is clicked, may be null
     */

    public final void setOkClickListener(final View.OnClickListener clickListener)
    {
        // The caller's listener runs before dismiss, so it still sees the dialog open. A null
        // listener gives a button that only dismisses.
        View.OnClickListener internalClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                if (isDismissOnClick(TwoButtonDialog.this)) {
                    dismiss();
                }
            }
        };
        // Replaces any earlier listener rather than adding to it.
        okButton.setOnClickListener(internalClickListener);
    }

    public void setTitle(final String title)
    {
        this.title = title;
        titleView.setText(title);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // These IDs must exist in the layout the subclass set before this runs.
        okButton = (Button)findViewById(CommonIds.ok_button);
        backButton = (Button)findViewById(CommonIds.back_button);
        // Back always dismisses, whatever dismissOnClick says.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                dismiss();
            }
        });
        // Runs after the buttons so subclasses that bound views earlier simply rebind them.
        bindViews();
    }

    /**
     * Hidden accessor to {@link #dismissOnClick}.
     */
    static boolean isDismissOnClick(
                                    final TwoButtonDialog twoButtonDialog)
    {
        return twoButtonDialog.dismissOnClick;
    }
}

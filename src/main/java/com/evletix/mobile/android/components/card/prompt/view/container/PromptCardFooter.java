package com.evletix.mobile.android.components.card.prompt.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.Dismissable;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * Implementation of the card footer for a prompt container.
 */
public class PromptCardFooter extends RelativeLayout implements Dismissable
{
    /**
     * Package-private so subclasses can look up their own buttons in the same inflated tree.
     */
    final View inflatedView;
    final View dismissButton;
    /**
     * Stays null until the setter is called, and onDismiss checks for that.
     */
    Dismissable dismissibleDelegate;

    /**
     * Constructor.
     *
     * @param context context
     */
    public PromptCardFooter(Context context)
    {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs   attrs
     */
    public PromptCardFooter(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context        context
     * @param attrs          attrs
     * @param defStyleAttrs  default style attrs
     */
    public PromptCardFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttrs)
    {
        // Each public constructor passes this class's own layout. Subclasses use the
        // package-private constructor to supply theirs.
        this(context, attrs, defStyleAttrs, LayoutIds.card_prompt_footer);
    }

    /**
     * Constructor.
     *
     * @param context        context
     * @param attrs          attrs
     * @param defStyleAttrs  default style attrs
     * @param layoutFile     layout file
     */
    PromptCardFooter(Context context, AttributeSet attrs, int defStyleAttrs, int layoutFile)
    {
        super(context, attrs, defStyleAttrs);
        // With attachToRoot true, inflate returns the root, so inflatedView is this footer holding
        // the inflated children.
        inflatedView = LayoutInflater.from(context).inflate(layoutFile, this, true);
        dismissButton = inflatedView.findViewById(ViewIds.card_prompt_footer_action_dismiss);
        // Clicks go through this.onDismiss, so a delegate set after construction is still reached.
        dismissButton.setOnClickListener(new DismissClickListener(this));
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    /**
     * Set the {@link Dismissable} to receive callbacks once the dismiss button has been clicked.
     *
     * @param dismissibleDelegate dismissable
     */
    public void setDismissibleDelegate(@NonNull Dismissable dismissibleDelegate)
    {
        // Replaces any earlier delegate. Only one receives dismiss callbacks.
        this.dismissibleDelegate = dismissibleDelegate;
    }

    @Override
    public void onDismiss()
    {
        // Before a delegate is set, a dismiss click does nothing.
        if (dismissibleDelegate != null)
        {
            dismissibleDelegate.onDismiss();
        }
    }

    /**
     * Dismiss click listener to catch when the dismiss button is clicked.
     */
    static class DismissClickListener implements OnClickListener
    {
        final Dismissable dismissible;

        /**
         * Constructor.
         *
         * @param dismissible dismissible
         */
        DismissClickListener(Dismissable dismissible)
        {
            this.dismissible = dismissible;
        }

        @Override
        public void onClick(View v)
        {
            dismissible.onDismiss();
        }
    }
}

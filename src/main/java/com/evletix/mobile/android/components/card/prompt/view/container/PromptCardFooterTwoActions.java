package com.evletix.mobile.android.components.card.prompt.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.SecondaryActionable;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * Implementation of the card footer for a prompt container that provides two actions.
 */
public class PromptCardFooterTwoActions extends PromptCardFooterOneAction implements SecondaryActionable
{
    /**
     * Looked up only after both parent constructors have run, so the dismiss and primary buttons
     * are already wired.
     */
    final TextView secondaryActionButton;
    SecondaryActionable secondaryActionDelegate;

    /**
     * Constructor.
     *
     * @param context context
     */
    public PromptCardFooterTwoActions(Context context)
    {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs   attrs
     */
    public PromptCardFooterTwoActions(Context context, @Nullable AttributeSet attrs)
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
    public PromptCardFooterTwoActions(Context context, @Nullable AttributeSet attrs, int defStyleAttrs)
    {
        // The two-actions layout must hold the dismiss, primary and secondary ids, since each
        // constructor in the chain looks one up.
        super(context, attrs, defStyleAttrs, LayoutIds.card_prompt_footer_two_actions);

        secondaryActionButton = inflatedView.findViewById(ViewIds.card_prompt_footer_action_secondary);
        secondaryActionButton.setOnClickListener(new SecondaryActionClickListener(this));

        // Runs after the parent read primaryActionText from the same attrs, so one XML element can
        // set both labels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.PromptCardFooterTwoActions, defStyleAttrs, 0);
        try
        {
            // A missing attribute gives null, which leaves the secondary button empty.
            String secondaryActionText = typedArray.getString(StyleableAttributes.PromptCardFooterTwoActions_secondaryActionText);
            secondaryActionButton.setText(secondaryActionText);
        }
        finally
        {
            // Recycled in finally so the TypedArray is returned even if setText throws.
            typedArray.recycle();
        }
    }

    /**
     * Set the {@link SecondaryActionable} to receive callbacks once the secondary action button has been clicked.
     *
     * @param secondaryActionDelegate actionable
     */
    public void setSecondaryActionableDelegate(@NonNull SecondaryActionable secondaryActionDelegate)
    {
        // Replaces any earlier delegate.
        this.secondaryActionDelegate = secondaryActionDelegate;
    }

    @Override
    public void performSecondaryAction()
    {
        // With no delegate set, a secondary click does nothing.
        if (secondaryActionDelegate != null)
        {
            secondaryActionDelegate.performSecondaryAction();
        }
    }

    /**
     * Secondary action click listener to catch when the secondary action button is clicked.
     */
    static class SecondaryActionClickListener implements OnClickListener
    {
        final SecondaryActionable secondaryAction;

        /**
         * Constructor.
         *
         * @param secondaryAction action
         */
        SecondaryActionClickListener(SecondaryActionable secondaryAction)
        {
            this.secondaryAction = secondaryAction;
        }

        @Override
        public void onClick(View v)
        {
            secondaryAction.performSecondaryAction();
        }
    }
}

package com.evletix.mobile.android.components.card.prompt.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.PrimaryActionable;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * Implementation of the card footer for a prompt container.
 */
public class PromptCardFooterOneAction extends PromptCardFooter implements PrimaryActionable
{
    /**
     * Present in both the one-action and two-action layouts, since the subclass inflates through
     * this constructor.
     */
    final TextView primaryActionButton;
    PrimaryActionable primaryActionDelegate;

    /**
     * Constructor.
     *
     * @param context context
     */
    public PromptCardFooterOneAction(Context context)
    {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs   attrs
     */
    public PromptCardFooterOneAction(Context context, @Nullable AttributeSet attrs)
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
    public PromptCardFooterOneAction(Context context, @Nullable AttributeSet attrs, int defStyleAttrs)
    {
        // This layout needs both the dismiss id, looked up in the parent, and the primary action
        // id.
        this(context, attrs, defStyleAttrs, LayoutIds.card_prompt_footer_one_action);
    }

    /**
     * Constructor.
     *
     * @param context        context
     * @param attrs          attrs
     * @param defStyleAttrs  default style attrs
     * @param layoutFile     layout file
     */
    PromptCardFooterOneAction(Context context, AttributeSet attrs, int defStyleAttrs, int layoutFile)
    {
        // The parent inflates the layout first, so inflatedView is ready before the lookup below.
        super(context, attrs, defStyleAttrs, layoutFile);

        primaryActionButton = inflatedView.findViewById(ViewIds.card_prompt_footer_action_primary);
        // Clicks go through this.performPrimaryAction, so a delegate set later is still used.
        primaryActionButton.setOnClickListener(new PrimaryActionClickListener(this));

        // Attributes are resolved against defStyleAttrs with no default style resource. A subclass
        // reading the same attrs still gets primaryActionText applied here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.PromptCardFooterOneAction, defStyleAttrs, 0);
        try
        {
            // getString returns null when the attribute is absent, and setText(null) leaves the
            // button empty.
            String primaryActionText = typedArray.getString(StyleableAttributes.PromptCardFooterOneAction_primaryActionText);
            primaryActionButton.setText(primaryActionText);
        }
        finally
        {
            // Recycled in finally so the TypedArray is returned even if setText throws.
            typedArray.recycle();
        }
    }

    /**
     * Set the {@link PrimaryActionable} to receive callbacks once the primary action button has been clicked.
     *
     * @param primaryActionDelegate actionable
     */
    public void setPrimaryActionableDelegate(@NonNull PrimaryActionable primaryActionDelegate)
    {
        // Replaces any earlier delegate.
        this.primaryActionDelegate = primaryActionDelegate;
    }

    @Override
    public void performPrimaryAction()
    {
        // With no delegate set, a primary click does nothing.
        if (primaryActionDelegate != null)
        {
            primaryActionDelegate.performPrimaryAction();
        }
    }

    /**
     * Primary action click listener to catch when the primary action button is clicked.
     */
    static class PrimaryActionClickListener implements OnClickListener
    {
        final PrimaryActionable primaryAction;

        /**
         * Constructor.
         *
         * @param primaryAction action
         */
        PrimaryActionClickListener(PrimaryActionable primaryAction)
        {
            this.primaryAction = primaryAction;
        }

        @Override
        public void onClick(View v)
        {
            primaryAction.performPrimaryAction();
        }
    }
}

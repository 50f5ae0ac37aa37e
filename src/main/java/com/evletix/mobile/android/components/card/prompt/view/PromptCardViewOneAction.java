/*
 * Gives a prompt card one footer action: it narrows createFooter to the one-action footer type and
 * registers this view as that footer's primary action delegate. Subclasses implement
 * performPrimaryAction to handle the click.
 */
package com.evletix.mobile.android.components.card.prompt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.PrimaryActionable;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardFooterOneAction;

public abstract class PromptCardViewOneAction extends PromptCardView implements PrimaryActionable {

    public PromptCardViewOneAction(Context context) {
        this(context, null);
    }

    public PromptCardViewOneAction(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptCardViewOneAction(Context context, @Nullable AttributeSet attrs,
                                   int defStyle) {
        // The default model is built from this class rather than from PromptCardView.
        this(context, attrs, defStyle, 0, new DefaultCardModel(PromptCardViewOneAction.class));
    }

    protected PromptCardViewOneAction(Context context, AttributeSet attrs, int defStyle,
                                      int layoutId, CardModel cardModel) {
        super(context, attrs, defStyle, layoutId, cardModel);

        // The cast holds because createFooter is redeclared below to return this type, and the
        // parent constructor has already set the field.
        PromptCardFooterOneAction footer = (PromptCardFooterOneAction) this.footer;
        footer.setPrimaryActionableDelegate(this);
    }

    @Override
    protected abstract PromptCardFooterOneAction createFooter();
}

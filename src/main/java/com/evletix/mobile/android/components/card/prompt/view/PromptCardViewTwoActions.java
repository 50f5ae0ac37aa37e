/*
 * Gives a prompt card two footer actions, layered on the one-action card. createFooter must return
 * the two-actions footer, and this view registers as its secondary action delegate after the
 * parent constructors have wired the dismiss and primary actions. Subclasses implement both action
 * methods.
 */
package com.evletix.mobile.android.components.card.prompt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.SecondaryActionable;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardFooterTwoActions;

public abstract class PromptCardViewTwoActions extends PromptCardViewOneAction
        implements SecondaryActionable {
    public PromptCardViewTwoActions(Context context) {
        this(context, null);
    }

    public PromptCardViewTwoActions(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptCardViewTwoActions(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0, new DefaultCardModel(PromptCardViewTwoActions.class));
    }

    protected PromptCardViewTwoActions(Context context, AttributeSet attrs, int defStyle,
                                       int layoutId, CardModel cardModel) {
        super(context, attrs, defStyle, layoutId, cardModel);

        // This is the same footer instance the parent already cast; the narrowed createFooter
        // return type below keeps this cast valid.
        PromptCardFooterTwoActions footer = (PromptCardFooterTwoActions) this.footer;
        footer.setSecondaryActionableDelegate(this);
    }

    @Override
    protected abstract PromptCardFooterTwoActions createFooter();
}

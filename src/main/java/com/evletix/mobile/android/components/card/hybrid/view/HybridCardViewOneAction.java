/*
 * A one-action insight card with a prompt header that can be dismissed: onDismiss builds a new
 * PromptCardDismisser on every call and hands the call to it.
 */
package com.evletix.mobile.android.components.card.hybrid.view;

import android.content.Context;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.view.Dismissable;
import com.evletix.mobile.android.components.card.core.viewmodel.CardStatePreference;
import com.evletix.mobile.android.components.card.insight.view.InsightCardViewOneAction;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardHeader;
import com.evletix.mobile.android.components.card.prompt.viewmodel.PromptCardDismisser;
import com.evletix.mobile.android.components.card.prompt.viewmodel.PromptViewModel;

public abstract class HybridCardViewOneAction extends InsightCardViewOneAction implements Dismissable {

    CardModel model;
    
    /**
     * Wires in the content layout, this card, a CardStatePreference keyed by the model's label, a
     * PromptViewModel for this card and null for the last argument; nothing is kept between calls.
     */
    PromptCardDismisser createPromptViewModel() {
        return new PromptCardDismisser(
                contentLayout,
                this,
                new CardStatePreference(model.getLabel(), getContext()),
                new PromptViewModel(this),
                null
        );
    }

    @Override public void onDismiss() {
        createPromptViewModel().onDismiss();
    }

    @Override abstract protected PromptCardHeader createHeader();

    protected HybridCardViewOneAction(Context context) {
        super(context);
    }
}

/*
 * An insight card whose footer carries a primary action. After the base constructor has built the
 * footer, this card registers itself as the footer's primary action delegate, so the footer can
 * call performPrimaryAction.
 */
package com.evletix.mobile.android.components.card.insight.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.PrimaryActionable;
import com.evletix.mobile.android.components.card.insight.view.container.InsightCardFooterOneAction;

public abstract class InsightCardViewOneAction extends InsightCardView implements PrimaryActionable {

    public InsightCardViewOneAction(final Context context) {
        this(context, null);
    }

    public InsightCardViewOneAction(final Context context,  @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardViewOneAction(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        // The default model's label is empty, so this card's stored collapsed state is shared with
        // every other default-model card.
        this(context, attrs, defStyleAttr, 0, new DefaultCardModel(InsightCardViewOneAction.class));
    }

    protected InsightCardViewOneAction(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                       final int layoutResId, final CardModel model) {
        // The footer already exists once super returns; the cast holds because createFooter is
        // narrowed to return InsightCardFooterOneAction.
        super(context, attrs, defStyleAttr, layoutResId, model);

        ((InsightCardFooterOneAction) footer).setPrimaryActionableDelegate(this);
    }

    @Override abstract protected InsightCardFooterOneAction createFooter();

}

/*
 * An insight card with primary and secondary actions. The OneAction constructor registers this
 * card as the primary delegate, and this constructor then registers it as the footer's secondary
 * delegate.
 */
package com.evletix.mobile.android.components.card.insight.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.SecondaryActionable;
import com.evletix.mobile.android.components.card.insight.view.container.InsightCardFooterTwoActions;

public abstract class InsightCardViewTwoActions extends InsightCardViewOneAction implements SecondaryActionable {

    public InsightCardViewTwoActions(final Context context) {
        this(context, null);
    }

    public InsightCardViewTwoActions(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardViewTwoActions(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        // Passes its own class to the default model, but the empty label still shares stored state
        // with other default-model cards.
        this(context, attrs, defStyleAttr, 0, new DefaultCardModel(InsightCardViewTwoActions.class));
    }

    protected InsightCardViewTwoActions(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                        final int layoutResId, final CardModel model) {
        // Both casts in the constructor chain hold because createFooter returns
        // InsightCardFooterTwoActions, which must extend InsightCardFooterOneAction for this
        // override to compile.
        super(context, attrs, defStyleAttr, layoutResId, model);

        ((InsightCardFooterTwoActions) footer).setSecondaryActionableDelegate(this);
    }

    @Override abstract protected InsightCardFooterTwoActions createFooter();

}

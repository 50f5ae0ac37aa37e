/*
 * An insight card whose createHeader must return a PromptCardHeader, which the covariant override
 * requires to be a CardHeader subtype; its constructor passes no layout and uses the default
 * empty-label model.
 */
package com.evletix.mobile.android.components.card.hybrid.view;

import android.content.Context;

import com.evletix.mobile.android.components.card.insight.view.InsightCardView;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardHeader;

/**
 * An Insight Card whose header is a PromptCardHeader.
 */
public abstract class HybridCardView extends InsightCardView {

    @Override abstract protected PromptCardHeader createHeader();

    protected HybridCardView(Context context) {
        super(context);
    }

}

/*
 * Adds a secondary action button to the one-action footer, following the same pattern: the text
 * comes from an attribute or a string resource, and clicks are forwarded through
 * performSecondaryAction to a delegate. The three-argument constructor passes the two-actions
 * layout up the chain. The parent constructors therefore inflate it first, find the collapse and
 * primary views in it and read the one-action attributes, and only then is the secondary view
 * looked up here. This class has no layout-taking constructor, so a subclass cannot give it a
 * different layout.
 */
package com.evletix.mobile.android.components.card.insight.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evletix.mobile.android.components.card.core.view.SecondaryActionable;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

public class InsightCardFooterTwoActions extends InsightCardFooterOneAction implements SecondaryActionable {
    final TextView secondaryActionView;

    /**
     * Null until setSecondaryActionableDelegate is called; clicks made before then are ignored.
     */
    SecondaryActionable secondaryActionableDelegate;

    public InsightCardFooterTwoActions(Context context) {
        this(context, null);
    }

    public InsightCardFooterTwoActions(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardFooterTwoActions(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, LayoutIds.card_insight_footer_two_actions);

        secondaryActionView = content.findViewById(ViewIds.card_insight_footer_action_secondary);
        secondaryActionView.setOnClickListener(new SecondaryActionClickListener(this));

        // This styleable is separate from the parent's and is read after the parent has already
        // recycled its own TypedArray.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttributes.InsightCardFooterTwoActions, defStyleAttr, 0);
        try {
            secondaryActionView.setText(array.getString(StyleableAttributes.InsightCardFooterTwoActions_secondaryActionText));
        } finally {
            array.recycle();
        }
    }

    @Override
    public void performSecondaryAction() {
        if (secondaryActionableDelegate != null) {
            secondaryActionableDelegate.performSecondaryAction();
        }
    }

    /**
     * Replaces any text that was read from the secondaryActionText attribute at construction.
     */
    public void setSecondaryActionText(@StringRes int resId) {
        secondaryActionView.setText(resId);
    }

    public void setSecondaryActionableDelegate(@NonNull SecondaryActionable secondaryActionable) {
        secondaryActionableDelegate = secondaryActionable;
    }

    static class SecondaryActionClickListener implements OnClickListener {
        final SecondaryActionable secondaryActionable;

        SecondaryActionClickListener(SecondaryActionable secondaryActionable) {
            this.secondaryActionable = secondaryActionable;
        }

        @Override
        public void onClick(View view) {
            secondaryActionable.performSecondaryAction();
        }
    }
}

/*
 * Adds a primary action button to the insight footer; its text comes from the primaryActionText
 * attribute or from setPrimaryActionText. A click calls performPrimaryAction on this footer, which
 * forwards to the delegate set with setPrimaryActionableDelegate and does nothing while none is
 * set. The public constructors choose the one-action layout. Subclasses pass their own layout,
 * which must also contain the primary action and collapse views, because both are looked up in
 * whatever layout was inflated.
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

import com.evletix.mobile.android.components.card.core.view.PrimaryActionable;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

public class InsightCardFooterOneAction extends InsightCardFooter implements PrimaryActionable {
    final TextView primaryActionView;

    /**
     * Null until setPrimaryActionableDelegate is called; performPrimaryAction checks it before
     * forwarding.
     */
    PrimaryActionable primaryActionableDelegate;

    public InsightCardFooterOneAction(Context context) {
        this(context, null);
    }

    public InsightCardFooterOneAction(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardFooterOneAction(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, LayoutIds.card_insight_footer_one_action);
    }

    InsightCardFooterOneAction(Context context, AttributeSet attrs, int defStyleAttr, int layoutRes) {
        super(context, attrs, defStyleAttr, layoutRes);

        // content is the root inflated by the parent constructor, so this id must exist in the
        // layout that was passed in.
        primaryActionView = content.findViewById(ViewIds.card_insight_footer_action_primary);
        primaryActionView.setOnClickListener(new PrimaryActionClickListener(this));

        // defStyleAttr is forwarded so a theme style can supply the text; when no source gives the
        // attribute, getString returns null.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttributes.InsightCardFooterOneAction, defStyleAttr, 0);
        try {
            primaryActionView.setText(array.getString(StyleableAttributes.InsightCardFooterOneAction_primaryActionText));
        } finally {
            // Recycled in finally so the TypedArray is released even if setText throws.
            array.recycle();
        }
    }

    @Override
    public void performPrimaryAction() {
        if (primaryActionableDelegate != null) {
            primaryActionableDelegate.performPrimaryAction();
        }
    }

    public void setPrimaryActionText(@StringRes int resId) {
        primaryActionView.setText(resId);
    }

    public void setPrimaryActionableDelegate(@NonNull PrimaryActionable primaryActionable) {
        primaryActionableDelegate = primaryActionable;
    }

    static class PrimaryActionClickListener implements OnClickListener {
        final PrimaryActionable primaryActionable;

        PrimaryActionClickListener(PrimaryActionable primaryActionable) {
            this.primaryActionable = primaryActionable;
        }

        @Override
        public void onClick(View view) {
            primaryActionable.performPrimaryAction();
        }
    }
}

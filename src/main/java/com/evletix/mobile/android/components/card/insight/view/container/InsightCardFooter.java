/*
 * Builds the footer bar of an insight card by inflating a layout into itself and wiring its
 * collapse button to a delegate. A click on the button calls collapse on this footer, which
 * forwards to the Collapsible set with setCollapsibleDelegate; until one is set, clicks do
 * nothing. Subclasses pass their own layout through the package-private constructor, and that
 * layout must contain the collapse button view.
 */
package com.evletix.mobile.android.components.card.insight.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.Collapsible;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class InsightCardFooter extends RelativeLayout implements Collapsible {
    final View content;
    final View collapseButton;

    /**
     * Null until setCollapsibleDelegate is called, which is why collapse checks it first.
     */
    Collapsible collapsibleDelegate;

    public InsightCardFooter(Context context) {
        this(context, null);
    }

    @Override
    public void collapse() {
        if (collapsibleDelegate != null) {
            collapsibleDelegate.collapse();
        }
    }

    public void setCollapsibleDelegate(@NonNull Collapsible collapsible) {
        collapsibleDelegate = collapsible;
    }

    public InsightCardFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, LayoutIds.card_insight_footer);
    }

    InsightCardFooter(Context context, AttributeSet attrs, int defStyleAttr, int layoutRes) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, inflate returns this footer itself, so later lookups through
        // content search the whole footer.
        content = LayoutInflater.from(context).inflate(layoutRes, this, true);
        collapseButton = content.findViewById(ViewIds.card_insight_footer_action_collapse);
        // Hidden at construction, but the click listener is still attached, so showing the button
        // later needs no further wiring.
        collapseButton.setVisibility(GONE);
        collapseButton.setOnClickListener(new CollapseClickListener(this));
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }


    static class CollapseClickListener implements OnClickListener {
        final Collapsible collapsible;

        CollapseClickListener(Collapsible collapsible) {
            this.collapsible = collapsible;
        }

        @Override
        public void onClick(View view) {
            collapsible.collapse();
        }
    }
}

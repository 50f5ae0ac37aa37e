/*
 * Builds a card's header strip. It inflates a layout into itself, sets the title from the
 * titleText style attribute, and turns clicks on the expand CheckBox into expand or collapse
 * calls. Each call goes first to the delegates, which setInsightCardViewStateMachineDelegate sets
 * to one InsightCardViewStateMachine. It then updates the local expanded flag, the box and the
 * drawable state, so drawables keyed on state_expanded follow it.
 */
package com.evletix.mobile.android.components.card.core.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evletix.mobile.android.components.card.core.view.Collapsible;
import com.evletix.mobile.android.components.card.core.view.Expandable;
import com.evletix.mobile.android.components.card.insight.view.InsightCardViewStateMachine;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.Attributes;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;

public abstract class CardHeader extends RelativeLayout implements Expandable, Collapsible {

    /**
     * Single-entry state set that is merged into the drawable state while expanded; its length is
     * the extra slot reserved in onCreateDrawableState.
     */
    static final int[] EXPANDED_STATE_SET = {Attributes.state_expanded};

    CheckBox expandButton;
    Expandable expandDelegate;
    Collapsible collapseDelegate;
    boolean expanded = true;

    protected CardHeader(final Context context, final AttributeSet attrs, final int defStyleAttr,
                         final int layoutResId) {
        super(context, attrs, defStyleAttr);
        // setUpSwitchStateAction finds the expand button in the inflated view, so inflation must
        // run first.
        final View view = LayoutInflater.from(context).inflate(layoutResId, this, true);
        setUpSwitchStateAction(view);

        final TypedArray stylings = context.obtainStyledAttributes(attrs,
                StyleableAttributes.CardHeader, defStyleAttr, 0);

        try {
            // getTitleView runs inside this constructor, before a subclass's own field
            // initializers, so it must not depend on fields the subclass sets.
            getTitleView().setText(stylings.getString(StyleableAttributes.CardHeader_titleText));
        } finally {
            stylings.recycle();
        }

        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    abstract protected TextView getTitleView();

    private void onToggleClick(final View v) {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * The delegate is called first and local state changes after it, so the box and drawables
     * update even when the state machine ignores a repeated collapse.
     */
    @Override public void collapse() {
        if (collapseDelegate != null) {
            collapseDelegate.collapse();
        }
        expanded = false;
        expandButton.setChecked(false);
        refreshDrawableState();
    }

    @Override public void expand() {
        if (expandDelegate != null) {
            expandDelegate.expand();
        }
        expanded = true;
        expandButton.setChecked(true);
        refreshDrawableState();
    }

    /**
     * Used at construction when the stored state is collapsed. The state machine is then already
     * COLLAPSED, so its collapse does nothing and only the header's flag, box and drawables
     * change.
     */
    public void forceCollapse() {
        collapse();
    }

    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + EXPANDED_STATE_SET.length);
        if (expanded) {
            mergeDrawableStates(drawableState, EXPANDED_STATE_SET);
        }
        return drawableState;
    }

    public void setCustomTitle(final CharSequence title) {
        getTitleView().setText(title);
    }

    public void setInsightCardViewStateMachineDelegate(final @NonNull InsightCardViewStateMachine stateMachine) {
        expandDelegate = stateMachine;
        collapseDelegate = stateMachine;
    }

    public void setUpSwitchStateAction(final View view) {
        expandButton = view.findViewById(ViewIds.card_header_button_expand);
        expandButton.setChecked(expanded);
        expandButton.setOnClickListener((v) -> onToggleClick(v));
    }

}

/*
 * Assembles an insight card from a header, a content layout and a footer built by subclasses, and
 * ties them to an InsightCardViewStateMachine that remembers expanded or collapsed under the
 * model's label. The header's button and the footer drive the state machine. The state machine
 * calls back into this card's expand or collapse and into an InsightViewModel, then stores the new
 * state. This card then changes the content and animates its own height from the header's height.
 */
package com.evletix.mobile.android.components.card.insight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.animation.ViewHeightUpdateListener;
import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.BaseCardView;
import com.evletix.mobile.android.components.card.core.view.container.CardHeader;
import com.evletix.mobile.android.components.card.core.viewmodel.CardStatePreference;
import com.evletix.mobile.android.components.card.insight.InsightCardDelegate;
import com.evletix.mobile.android.components.card.insight.view.container.InsightCardContentLayout;
import com.evletix.mobile.android.components.card.insight.view.container.InsightCardFooter;
import com.evletix.mobile.android.components.card.insight.viewmodel.InsightViewModel;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.Drawables;

import java.util.Arrays;
import java.util.List;

/**
 * The most basic of Insight Cards that is built on the CardHeader, InsightCardContentLayout and the
 * InsightCardFooter containers.
 *
 * Other available types of InsightCards:
 * InsightCardViewTwoActions (primary and secondary actions)
 * InsightCardViewOneAction (primary action)
 */
public abstract class InsightCardView
extends BaseCardView
implements InsightCardDelegate {

    final CardHeightAnimatorFactory animatorFactory;
    final CardHeader header;
    final InsightCardFooter footer;
    final ValueAnimator.AnimatorUpdateListener animatorListener;
    protected final InsightCardContentLayout contentLayout;

    public InsightCardView(final Context context) {
        this(context, null);
    }

    public InsightCardView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        // The public constructors inflate no layout and use a DefaultCardModel, whose empty label
        // makes all such cards share one stored state.
        this(context, attrs, defStyleAttr, 0, new DefaultCardModel(InsightCardView.class));
    }

    protected InsightCardView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                              final int layoutResId, final CardModel model) {
        this(
            context,
            attrs,
            defStyleAttr,
                layoutResId,
            new CardStatePreference(model.getLabel(), context),
                new CardHeightAnimatorFactory()
        );
    }

    /**
     * Subclasses' create methods run here, inside the superclass constructor, so they see the
     * inflated layout but not the subclass's own initialized fields.
     */
    InsightCardView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                    final int layoutResId, final CardStatePreference statePreference, final CardHeightAnimatorFactory animatorFactory) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(Drawables.rounded_border_layout_backround_white);

        inflateLayout(LayoutInflater.from(context), layoutResId);
        this.animatorFactory = animatorFactory;
        header = createHeader();
        footer = createFooter();
        contentLayout = createContentLayout();

        // Order matters: this card animates before the InsightViewModel is told, and both run
        // before the state is stored.
        final List<InsightCardDelegate> delegates = Arrays.asList(this, new InsightViewModel(this));
        final InsightCardViewStateMachine stateMachine = new InsightCardViewStateMachine(delegates, statePreference);

        // The header is given the machine for both directions; the footer gets it only as its
        // collapsible delegate.
        header.setInsightCardViewStateMachineDelegate(stateMachine);
        footer.setCollapsibleDelegate(stateMachine);
        animatorListener = new ViewHeightUpdateListener(this);

        // A stored 0 starts the machine as COLLAPSED, so forceCollapse only syncs the header, with
        // no animation and no second write to the preference.
        if (stateMachine.state == InsightCardViewStateMachine.State.COLLAPSED) {
            header.forceCollapse();
            contentLayout.expandWithoutAnimation();
        }
        // A 6dp corner radius converted to pixels, for example 12 pixels on a display with density
        // 2.0.
        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    abstract protected CardHeader createHeader();

    abstract protected InsightCardFooter createFooter();

    abstract protected InsightCardContentLayout createContentLayout();

    /**
     * Called through the state machine rather than by the header directly; the animator gets the
     * header's current pixel height and reports its frames to the height listener on this card.
     */
    @Override public void collapse() {
        contentLayout.collapse();
        animatorFactory.createCollapseAnimator(header.getHeight(), this, animatorListener)
            .start();
    }

    @Override public void expand() {
        contentLayout.expand();
        animatorFactory.createExpandAnimator(header.getHeight(), this, animatorListener)
            .start();
    }

    /**
     * A zero id, as passed by the public constructors, skips inflation.
     */
    protected void inflateLayout(final LayoutInflater inflater, final int layoutResId) {
        if (layoutResId != 0) {
            inflater.inflate(layoutResId, this, true);
        }
    }

}

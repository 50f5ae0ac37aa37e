/*
 * Shows and hides a card's content area with fade animations, switching its visibility at the
 * edges of each animation. Expanding fades in with a listener that makes the view VISIBLE when the
 * animation starts, so the fade can be seen. Collapsing fades out with a listener that sets GONE
 * only when the animation ends, so the view stays on screen while it fades. Both listeners are
 * built once per view and reused for every animation started on this view's animator.
 */
package com.evletix.mobile.android.components.card.insight.view.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.animation.Animations;
import com.evletix.mobile.android.components.card.core.view.Collapsible;
import com.evletix.mobile.android.components.card.core.view.Expandable;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;

public class InsightCardContentLayout extends RelativeLayout implements Expandable, Collapsible {
    /**
     * Holds this layout, so its start callback only ever changes this view's visibility; the same
     * instance is reused for each expand.
     */
    final Animator.AnimatorListener showListener = new ShowOnStartListener(this);
    final Animator.AnimatorListener hideListener = new HideOnEndListener(this);

    public InsightCardContentLayout(Context context) {
        this(context, null);
    }

    // Hides the content immediately, skipping the collapse animation.
    public void expandWithoutAnimation() {
        // Runs the same chain as collapse but with a duration of zero, so the hide listener's end
        // callback sets GONE at once.
        Animations.FadeOutAnimation.animateOut(animate(), getHeight())
                .setListener(hideListener)
                .setDuration(0)
                .start();
    }

    @Override
    public void collapse() {
        // The fade-out gets the current height, and hideListener removes the view from layout only
        // after the animation finishes.
        Animations.FadeOutAnimation.animateOut(animate(), getHeight())
                .setListener(hideListener)
                .start();
    }

    @Override
    public void expand() {
        // VISIBLE is set when the animation starts, so a view left GONE by an earlier collapse can
        // fade back in.
        Animations.FadeInAnimation.animateIn(animate(), 0)
                .setListener(showListener)
                .start();
    }

    public InsightCardContentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    static class ShowOnStartListener extends AnimatorListenerAdapter {
        final View view;

        ShowOnStartListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setVisibility(VISIBLE);
        }
    }

    static class HideOnEndListener extends AnimatorListenerAdapter {
        final View view;

        HideOnEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // GONE rather than INVISIBLE, so the collapsed content takes no space in the parent.
            view.setVisibility(GONE);
        }
    }
}

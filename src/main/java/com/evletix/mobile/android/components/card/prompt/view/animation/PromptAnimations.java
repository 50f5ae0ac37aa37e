package com.evletix.mobile.android.components.card.prompt.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.evletix.mobile.android.components.card.core.view.CardMarker;

/**
 * Holds animations shared by prompt cards. Both animations use the single interpolator below, so
 * changing it changes both.
 */
public abstract class PromptAnimations
{
    /**
     * Starts slowly and speeds up towards the end.
     */
    public static final TimeInterpolator interpolator = new AccelerateInterpolator();

    /**
     * Hides the view once the animation has ended.
     */
    public static final class HideOnEndListener extends AnimatorListenerAdapter
    {

        public final View view;

        public HideOnEndListener(@NonNull View view, CardMarker model)
        {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fade out animations.
     */
    public abstract static class FadeOutAnimations
    {
        /**
         * Fade out the view while translating it by its width.
         *
         * @param viewPropertyAnimator animator
         * @param viewWidth width of view
         * @return animator
         */
        public static ViewPropertyAnimator animateFadeOut(@NonNull ViewPropertyAnimator viewPropertyAnimator,
                                                          final int viewWidth)
        {
            // translationX sets an absolute target, not an offset. A view 720 px wide ends 720 px
            // right of its layout position, fully transparent, after 300 ms.
            viewPropertyAnimator.alpha(0)
                    .translationX(viewWidth)
                    .setDuration(300)
                    .setInterpolator(PromptAnimations.interpolator);

            return viewPropertyAnimator;
        }
    }

    /**
     * Slide animations.
     */
    public abstract static class SlideInAnimations
    {
        /**
         * Translate the view by its width after a short delay.
         *
         * @param viewPropertyAnimator animator
         * @param viewWidth width of view
         * @return animator
         */
        public static ViewPropertyAnimator animateIn(@NonNull ViewPropertyAnimator viewPropertyAnimator,
                                                     final int viewWidth)
        {
            // After the 50 ms delay and 100 ms run, this finishes 150 ms in, before the 300 ms
            // fade-out.
            viewPropertyAnimator.translationX(viewWidth)
                    .setStartDelay(50L)
                    .setDuration(100L)
                    .setInterpolator(PromptAnimations.interpolator);

            return viewPropertyAnimator;
        }
    }
}

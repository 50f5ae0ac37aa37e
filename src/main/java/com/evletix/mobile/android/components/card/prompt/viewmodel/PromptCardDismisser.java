package com.evletix.mobile.android.components.card.prompt.viewmodel;

import android.view.View;

import com.evletix.mobile.android.components.card.core.view.CardMarker;
import com.evletix.mobile.android.components.card.core.view.Dismissable;
import com.evletix.mobile.android.components.card.core.viewmodel.CardStatePreference;
import com.evletix.mobile.android.components.card.prompt.view.animation.PromptAnimations;

/**
 * Coordinator for dismissing a prompt card.
 * <p>
 * Updates the card state, notifies the delegate of the dismissal and animates both views out.
 */
public class PromptCardDismisser implements Dismissable
{
    final View primaryView;
    final View secondaryView;
    final CardStatePreference cardModel;
    private final Dismissable onDismissed;

    /**
     * Constructor.
     *
     * @param primaryView        view
     * @param secondaryView      view
     * @param cardModel          model
     * @param onDismissed        card
     * @param trackingCardMarker card
     */
    public PromptCardDismisser(View primaryView,
                               View secondaryView,
                               CardStatePreference cardModel,
                               Dismissable onDismissed,
                               CardMarker trackingCardMarker)
    {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.cardModel = cardModel;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onDismiss()
    {
        // Stored before the delegate runs, so a delegate that reads the state already sees -1.
        cardModel.setState(-1);
        onDismissed.onDismiss();

        // Both animations read the widths at dismiss time. A view not yet laid out has width 0 and
        // only fades or stays in place.
        PromptAnimations.FadeOutAnimations.animateFadeOut(primaryView.animate(), primaryView.getWidth()).start();
        // ViewPropertyAnimator keeps this listener for later animations on secondaryView. It goes
        // GONE at 150 ms while primaryView is still fading.
        PromptAnimations.SlideInAnimations.animateIn(secondaryView.animate(), secondaryView.getWidth())
                .setListener(new PromptAnimations.HideOnEndListener(secondaryView, null))
                .start();
    }
}

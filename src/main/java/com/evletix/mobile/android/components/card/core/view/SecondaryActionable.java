package com.evletix.mobile.android.components.card.core.view;

/**
 * Tell the card what happens when the second button is clicked, requires InsightCardFooterTwoActions container
 */
public interface SecondaryActionable {

    /**
     * InsightCardViewTwoActions registers itself with its two-action footer as this delegate.
     */
    void performSecondaryAction();

}

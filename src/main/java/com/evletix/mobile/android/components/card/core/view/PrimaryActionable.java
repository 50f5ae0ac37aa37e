package com.evletix.mobile.android.components.card.core.view;

/**
 * Tell the card what happens on the primary button click, required for OneAction and TwoAction Cards
 */
public interface PrimaryActionable {

    /**
     * InsightCardViewOneAction registers itself with its one-action footer as this delegate.
     */
    void performPrimaryAction();

}

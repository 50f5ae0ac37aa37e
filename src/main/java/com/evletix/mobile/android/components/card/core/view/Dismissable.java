package com.evletix.mobile.android.components.card.core.view;

/**
 *  Implemented by cards that can be dismissed.
 */
public interface Dismissable {

    /**
     * Called when the card is dismissed.
     */
    void onDismiss();
}

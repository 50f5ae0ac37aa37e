package com.evletix.mobile.android.components.card.core.view;

/**
 * Implemented by cards that can reload their own content when refresh() is called.
 */
public interface Refreshable {

    /**
     * Call to let the card do whatever it wants/must do for self-reloading
     */
    void refresh();

}

package com.evletix.mobile.android.components.card.core.view;

/**
 * When an object wants to be notified of "front end" events that pertain to it being collapsed,
 * e.g. a user tapping the button that causes it to become condensed, etc.
 */
public interface Collapsible {

    /**
     * Use as a tactic to react to the user's collapsing the means of displaying both the header
     * and the content of the Card.
     */
    void collapse();

}

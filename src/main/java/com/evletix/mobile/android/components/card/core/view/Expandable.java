package com.evletix.mobile.android.components.card.core.view;

/**
 * When an object wants to be notified of "front end" events that pertain to it being expanded,
 * e.g. a user tapping the button that causes it to become revealed, etc.
 */
public interface Expandable {

    /**
     * Use with the Card visibility when the user initiates a button click doing the revealing of
     * the Card header and content sections.
     */
    void expand();

}

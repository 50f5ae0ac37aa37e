package com.evletix.mobile.android.components.card.core.view;

/**
 *  Marker interface for cards.
 */
public interface CardMarker {
}

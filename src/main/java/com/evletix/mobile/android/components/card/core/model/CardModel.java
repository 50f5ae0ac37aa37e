package com.evletix.mobile.android.components.card.core.model;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * A CardModel is a globally scoped object that defines the unique identity of a Card, apart from
 * any specific instances of the View.
 *
 * Its label is used as the CardStatePreference key to remember the last used "ui state" of all
 * Card's of this named type.
 *
 * If you want to create a new CardModel for your subclass, set the modelClass param when super
 * calling in the constructor.
 */
public abstract class CardModel {

    /**
     * Shared across all CardModel subclasses, since the map is static.
     */
    protected static final Map cache = new ArrayMap<>();

    final Class modelClass;

    protected CardModel(final Class modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * The label keys CardStatePreference, so models with the same label share one persisted
     * expand/collapse state.
     */
    public abstract String getLabel();

}

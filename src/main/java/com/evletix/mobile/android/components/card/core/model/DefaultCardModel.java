package com.evletix.mobile.android.components.card.core.model;

/**
 * Use this if you don't have a specific model for your custom Card. Its label is empty, so all
 * cards using it share the same preference key. This could result in a badly collapsed card even
 * when your expected version is open.
 */
final public class DefaultCardModel extends CardModel {

    public DefaultCardModel(final Class modelClass) {
        super(modelClass);
    }

    @Override
    public String getLabel() {
        // Every DefaultCardModel returns this same label, so all such cards read and write one
        // shared state entry.
        return "";
    }
}

package com.evletix.wealth;

import com.evletix.mobile.android.card.api.CardInvalidator;

/**
 * Utility for getting access to card functionality.
 *
 */
public abstract class CardApiAccess implements dagger.internal.Factory {
    /**
     * Access the Card component.
     *
     * @return implementation of the Card API.
     */
    public static CardInvalidator getCardApi() {
        // Reads the card stub from the shared StubPortals instance on every call.
        return dagger.internal.Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE.getCardStub());
    }
}

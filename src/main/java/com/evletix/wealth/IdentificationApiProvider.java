/*
 * Supplies the IdentificationIntentProvider held by StubPortals.INSTANCE to Dagger, throwing
 * NullPointerException when that value is null.
 */
package com.evletix.wealth;

import com.evletix.mobile.android.identification.api.IdentificationIntentProvider;

public abstract class IdentificationApiProvider implements dagger.internal.Factory {

    public static IdentificationIntentProvider provideIdentificationApi() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                StubPortals.INSTANCE.getIdentification()
        );
    }
}

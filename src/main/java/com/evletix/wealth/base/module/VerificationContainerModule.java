/*
 * Exposes the verification action entry as a static provider, wrapping the factory call in
 * Dagger's non-null check so a null entry fails where it is provided.
 */
package com.evletix.wealth.base.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerificationContainerModule implements Factory {

    public static com.evletix.mobileframework.android.container.compat.ActionEntry provideVerificationContainer(Context context) {
        return Preconditions.checkNotNullFromProvides(
            VerificationContainerFactory.createVerificationContainer(context));
    }
}

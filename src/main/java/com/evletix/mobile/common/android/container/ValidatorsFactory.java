/*
 * Supplies the IdNumberValidator from ContainerProviderFactory.validator(), throwing via
 * Preconditions.checkNotNullFromProvides if it returns null and via the cast if another type comes
 * back.
 */
package com.evletix.mobile.common.android.container;

import com.evletix.mobile.common.android.form.validators.IdNumberValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatorsFactory implements Factory {

    public static IdNumberValidator provideFormValidators() {
        return (IdNumberValidator) Preconditions.checkNotNullFromProvides(ContainerProviders.ContainerProviderFactory.validator());
    }
}

/*
 * Provides SbgLinkingActions from ViewModule.INSTANCE.createStandardBankGroupView without any
 * inputs; the null check throws a NullPointerException if that call yields null.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StandardBankGroupViewModule implements Factory<SbgLinkingActions> {

    public static SbgLinkingActions provideStandardBankGroupView() {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createStandardBankGroupView());
    }
}

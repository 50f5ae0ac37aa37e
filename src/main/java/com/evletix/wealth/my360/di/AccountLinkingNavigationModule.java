/*
 * Supplies the AccountLinkingNavigator that ViewModule.INSTANCE builds from the given Context;
 * Dagger's checkNotNullFromProvides throws a NullPointerException rather than injecting null.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountLinkingNavigationModule implements Factory<AccountLinkingNavigator> {

    public static AccountLinkingNavigator provideAccountLinkingNavigation(Context context) {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createAccountLinkingNavigation(context));
    }
}

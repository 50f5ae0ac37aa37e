package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AccountLinkingNavigatorProvider implements Factory {
  public static com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator provideAccountLinkingNavigation(Context context) {
    // The navigator comes from NavigationViewProviders.instance for the given context, passed
    // through Preconditions.checkNotNullFromProvides, then cast.
    return (com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideAccountLinkingNavigation(context));
  }
}

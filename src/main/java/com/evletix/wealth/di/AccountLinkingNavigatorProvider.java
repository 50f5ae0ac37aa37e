package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class AccountLinkingNavigatorProvider implements d {
  public static com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator provideAccountLinkingNavigation(Context context) {
    // The navigator comes from NavigationViewProviders.instance for the given context, passed
    // through c.c, then cast.
    return (com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator) c.c(NavigationViewProviders.instance.provideAccountLinkingNavigation(context));
  }
}

package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class BaseActivityHelperProvider implements d {
  public static com.evletix.wealth.my360.base.NavigationController provideMainNavigationController(Context context) {
    // Delegates building the main NavigationController to NavigationViewProviders.instance, then
    // applies c.c and a cast.
    return (com.evletix.wealth.my360.base.NavigationController) c.c(NavigationViewProviders.instance.provideMainNavigationController(context));
  }
}

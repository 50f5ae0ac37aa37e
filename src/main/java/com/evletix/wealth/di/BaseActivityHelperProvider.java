package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BaseActivityHelperProvider implements Factory {
  public static com.evletix.wealth.my360.base.NavigationController provideMainNavigationController(Context context) {
    // Delegates building the main NavigationController to NavigationViewProviders.instance, then
    // applies Preconditions.checkNotNullFromProvides and a cast.
    return (com.evletix.wealth.my360.base.NavigationController) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideMainNavigationController(context));
  }
}

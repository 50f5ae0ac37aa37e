package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StandardBankGroupViewProvider implements Factory {
  public static com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions provideStandardBankGroupView(
      Context context) {
    // Delegates to NavigationViewProviders.INSTANCE with the context. The result passes through
    // Preconditions.checkNotNullFromProvides before the SbgLinkingActions cast.
    return (com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideStandardBankGroupView(context));
  }
}

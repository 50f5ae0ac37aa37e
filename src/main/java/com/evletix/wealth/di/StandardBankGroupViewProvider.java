package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class StandardBankGroupViewProvider implements d {
  public static com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions provideStandardBankGroupView(
      Context context) {
    // Delegates to NavigationViewProviders.instance with the context. The result passes through
    // c.c before the SbgLinkingActions cast.
    return (com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions) c.c(NavigationViewProviders.instance.provideStandardBankGroupView(context));
  }
}

package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SiteSearchViewProvider implements Factory {
  public static com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener provideSiteSearchView(Context context) {
    // The site search view comes from NavigationViewProviders.instance and passes through Preconditions.checkNotNullFromProvides
    // before the cast.
    return (com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideSiteSearchView(context));
  }
}

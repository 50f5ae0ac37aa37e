package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class SiteSearchViewProvider implements d {
  public static com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener provideSiteSearchView(Context context) {
    // The site search view comes from NavigationViewProviders.instance and passes through c.c
    // before the cast.
    return (com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener) c.c(NavigationViewProviders.instance.provideSiteSearchView(context));
  }
}

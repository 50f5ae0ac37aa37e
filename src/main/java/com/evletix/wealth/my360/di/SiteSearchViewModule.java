/*
 * Supplies the SiteSearchItemListener that ViewModule.INSTANCE.createSiteSearchView creates from
 * the given Context; checkNotNullFromProvides throws a NullPointerException when that call returns
 * null, so consumers never receive null.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SiteSearchViewModule implements Factory<SiteSearchItemListener> {

    public static SiteSearchItemListener provideSiteSearchView(Context context) {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createSiteSearchView(context));
    }
}

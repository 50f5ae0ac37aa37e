/*
 * Base fragment that turns analytics lifecycle collection on in onResume and off in onPause, and
 * tracks a page view on resume. It also calls load on its view model each time the fragment
 * starts.
 */
package com.evletix.wealth.my360.base.view.fragment;

import com.adobe.mobile.Config;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.base.viewmodel.Loadable;

public abstract class BaseWealthFragment<T extends Loadable> extends SbgFragment
{
    public Loadable viewModel;

    @Override
    public void onPause()
    {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Config.collectLifecycleData();
        // A null screen name skips the page view, which lets subclasses track pages their own way.
        if (getScreenName() != null)
        {
            AnalyticsTracker.trackPageView(getScreenName());
        }
    }

    protected abstract String getScreenName();

    @Override
    public void onStart()
    {
        super.onStart();
        // A subclass must assign viewModel before onStart runs, usually in onCreateView, or this
        // call fails with a NullPointerException.
        viewModel.load();
    }

}

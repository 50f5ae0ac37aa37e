package com.evletix.mobile.android.platform.settings.dashboard.viewmodel;

import android.os.AsyncTask;

import androidx.core.util.Pair;

import com.evletix.mobile.android.platform.settings.dashboard.view.DashboardEditView;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.async.ProfileListLoadTaskFactory;
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.model.common.modelextended.SBGResponseExtended;

import java.util.List;

/**
 * Presenter that holds a link to the view to send data down for it to display and holds the
 * logic to trigger the AsyncTask which loads the data itself.
 */
public class DashboardEditPresenter extends ViewModelBase implements ViewResponseTask.ViewResponseCallback
{
    private final DashboardEditView view;
    private final ProfileListLoadTaskFactory loader;

    /**
     * Constructor.
     *
     * @param view - object used to display the data.
     * @param loader - a factory for creating AsyncTask to load the data.
     */
    public DashboardEditPresenter(DashboardEditView view, ProfileListLoadTaskFactory loader)
    {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void onStart()
    {
        view.showProgress();
    }

    @Override
    public void onError(SBGResponseExtended responseExtended)
    {
        // Error responses are handed to ResponseCallbackUtils with this presenter as the target;
        // onMessage below shows the error.
        ResponseCallbackUtils.dispatchMessage(this, responseExtended);
    }

    @Override
    public void onFinished()
    {
        view.hideProgress();
    }

    @Override
    public void onSuccess(Object body)
    {
        // The body is the Pair built by ProfileListLoadTask: the profile list first, the active
        // profile id second.
        onProfilesLoaded((Pair) body);
    }

    @Override
    public void onMessage(String message)
    {
        view.showError();
    }

    /**
     * Gets a load task from the loader and executes it on the thread pool.
     */
    public void loadProfiles()
    {
        // A new task is created on each call because an AsyncTask instance can execute only once;
        // the thread pool lets it run alongside other tasks instead of queueing serially.
        loader.create(this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the loaded profiles and the active profile id to the view.
     */
    public void onProfilesLoaded(Pair body)
    {
        // These casts depend on the Pair layout produced by ProfileListLoadTask.
        view.showProfiles((List) body.first, (String) body.second);
    }
}

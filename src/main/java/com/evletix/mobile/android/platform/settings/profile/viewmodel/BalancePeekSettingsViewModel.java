/*
 * Drives the balance peek settings view through ProfileSettingsContract, using two task factories
 * built on the same portal: one loads accounts and one saves switch states. Both tasks report to a
 * Callback that shows the progress view on start, hides it on finish and turns errors into ERROR
 * messages. Only the load passes its result on, casting it to a List for showAccounts. Tasks run
 * on AsyncTask's thread pool executor, so a load and a save can be in flight at the same time.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel;

import android.os.AsyncTask;

import com.evletix.mobile.android.platform.settings.profile.ProfileSettingsContract;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.async.BalancePeekCommunication;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.async.UpdateBalancePeekConfigurationsTaskFactory;
import com.evletix.mobile.android.platform.settings.profile.viewmodel.async.UpdateBalancePeekConfigurationsTask;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal;
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.util.List;
import java.util.Map;

/**
 * Loads the balance peek accounts into the view and saves the switches the user changes.
 */
public class BalancePeekSettingsViewModel extends ViewModelBase {

    private final ProfileSettingsContract view;
    private final ManageActionViewTaskFactory loadTaskFactory;
    private final ManageActionViewTaskFactory updateTaskFactory;

    public BalancePeekSettingsViewModel(ProfileSettingsContract view, IBalancePeekPortal balancePeekPortal) {
        this.view = view;
        // Held only as a ManageActionViewTaskFactory; loadAccounts casts its task's success
        // response to List.
        this.loadTaskFactory = new BalancePeekCommunication(balancePeekPortal);
        this.updateTaskFactory = new UpdateBalancePeekConfigurationsTaskFactory(balancePeekPortal);
    }

    public void loadAccounts() {
        // Anonymous subclass that overrides only onSuccess, so start, finish and error handling
        // stay those of Callback.
        loadTaskFactory.createTask(this, new Callback() {
            @Override
            public void onSuccess(Object response) {
                view.showAccounts((List) response);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The adapter changed an item in place; the view hands over the new toggle map. */
    public void onAccountToggleChanged() {
        view.refreshAccounts();
    }

    public void updateAccounts(Map toggleMap) {
        // The cast expects this factory to return an UpdateBalancePeekConfigurationsTask. The
        // toggle map is set on the task before it is submitted to the executor.
        UpdateBalancePeekConfigurationsTask task = (UpdateBalancePeekConfigurationsTask) updateTaskFactory.createTask(this, new Callback());
        task.setToggles(toggleMap);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class Callback implements ViewResponseTask.ViewResponseCallback {
        @Override
        public void onError(SBGResponseExtended error) {
            // A null error becomes a null message, which still reaches showError as an ERROR.
            onMessage(error == null ? null : error.getMessage());
        }

        @Override
        public void onFinished() {
            view.hideLoading();
        }

        @Override
        public void onMessage(String message) {
            view.showError(message, ResponseType.ERROR);
        }

        @Override
        public void onStart() {
            view.showLoading();
        }

        @Override
        public void onSuccess(Object response) {
            // Nothing to show after a save; the switches already hold the new state.
        }
    }
}

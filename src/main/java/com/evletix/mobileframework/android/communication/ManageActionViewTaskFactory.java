package com.evletix.mobileframework.android.communication;

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;

/**
 * Creates the task that runs a view model's request and reports to the callback.
 */
public interface ManageActionViewTaskFactory {
    ViewResponseTask createTask(ViewModelBase viewModel, ViewResponseTask.ViewResponseCallback callback);
}

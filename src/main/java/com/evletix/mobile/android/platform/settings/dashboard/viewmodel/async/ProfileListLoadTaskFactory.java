/*
 * Abstracts how a ProfileListLoadTask is built from a view model and its response callback, so
 * callers need not hold the repository that an implementation supplies.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.async;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;

public interface ProfileListLoadTaskFactory {
    ProfileListLoadTask create(ViewModelBase viewModel, ViewResponseTask.ViewResponseCallback callback);
}

package com.evletix.mobile.android.web.viewmodel

import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase

/**
 * Class Name: TaskViewModel
 *
 * ViewModel that executes tasks created by the supplied task factory.
 *
 * @property taskFactory creates the tasks executed by this ViewModel.
 */
class TaskViewModel(private val taskFactory: ManageActionViewTaskFactory) : ViewModelBase() {
    /**
     * Creates a task with the taskFactory and executes it, using the provided listener for callback.
     */
    fun executeWithProgress(progressListener : ViewResponseTask.ViewResponseCallback) {
        // A new task is built on every call, bound to this ViewModel and the given listener.
        taskFactory.createTask(this, progressListener).execute()
    }
}

/*
 * Loads the manage screen content by running a task made by the factory. It passes the task this
 * view model and the progress callback it was given. The task runs both on startAll and on
 * refresh, and startAll also reports the current screen to analytics.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.components.card.core.view.Refreshable
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase

class ManageActionViewModel(
    private val view: ManageView,
    private val manageActionViewTaskFactory: ManageActionViewTaskFactory,
    private val manageActionViewProgressListener: ViewResponseTask.ViewResponseCallback,
    private val analyticController: AnalyticsTracker,
) : ViewModelBase(), Refreshable {


    override fun refresh() {
        // Each refresh creates and runs a new task instead of reusing an earlier one.
        manageActionViewTaskFactory.createTask(this, manageActionViewProgressListener).execute()
    }

    override fun startAll() {
        // The base start runs first, then the screen update, then the same load that refresh
        // performs.
        super.startAll()
        analyticController.updateScreen(view)
        manageActionViewTaskFactory.createTask(this, manageActionViewProgressListener).execute()
    }
}

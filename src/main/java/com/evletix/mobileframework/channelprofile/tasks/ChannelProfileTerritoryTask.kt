/*
 * Fetches the active profile in the background and shows the resulting banking territory key on a
 * ChannelProfileView. doInBackground returns the repository response. ChannelProfileTaskListener
 * maps the task callbacks to view calls: progress on start and finish, the key on success, and
 * error text through the message callback. ChannelProfileTaskFactory builds the task from a view
 * model and listener.
 */
package com.evletix.mobileframework.channelprofile.tasks

import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.channelprofile.views.ChannelProfileView
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.platform.profile.BankingTerritoryKey

/**
 * The repository defaults to a new ChannelProfileRepositoryImpl, which is what the factory path
 * always uses; callers can pass another IChannelProfileRepository.
 */
class ChannelProfileTerritoryTask(viewModel: ViewModelBase, listener: ChannelProfileTaskListener, private val channelProfileRepository: IChannelProfileRepository = ChannelProfileRepositoryImpl()) : ViewResponseTask(viewModel, listener) {
    public override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        return channelProfileRepository.fetchActiveProfile()
    }

    class ChannelProfileTaskListener(private val view: ChannelProfileView) : ViewResponseTask.ViewResponseCallback {
        override fun onStart() {
            view.showProgress()
        }

        override fun onSuccess(data: Any?) {
            // Expects data to be a non-null BankingTerritoryKey; null or any other type fails the
            // cast.
            showTerritoryKey(data as BankingTerritoryKey)
        }

        fun showTerritoryKey(data: BankingTerritoryKey) {
            view.showBankingTerritory(data)
        }

        override fun onError(errorResponse: SBGResponseExtended?) {
            ResponseCallbackUtils.dispatchMessage(this, errorResponse)
        }

        override fun onMessage(errorMessage: String) {
            // Error text is shown through the view's profile id display.
            view.showProfileId(errorMessage)
        }

        override fun onFinished() {
            view.hideProgress()
        }
    }

    class ChannelProfileTaskFactory : ManageActionViewTaskFactory {
        override fun createTask(viewModel: ViewModelBase, listener: ViewResponseTask.ViewResponseCallback): ViewResponseTask {
            // The listener must be a ChannelProfileTaskListener, otherwise this cast throws
            // ClassCastException.
            return ChannelProfileTerritoryTask(viewModel, listener as ChannelProfileTaskListener)
        }
    }
}

/*
 * Fetches the user profile through a ProfileSyncRepository on a background task and repackages the
 * result as a session-token service response. The factory keeps the repository and passes it, with
 * the view model and callback it receives, into each new PingTokenTask. The task's doInBackground
 * copies the request id, message and response type into a new SBGResponseExtended and wraps the
 * data as a SessionToken.
 */
package com.evletix.mobile.android.web.viewmodel.async

import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.android.ping.repository.ProfileSyncRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended

class PingTokenTaskFactory(
    private val pingTokenRepository: ProfileSyncRepository
) : ManageActionViewTaskFactory {
    override fun createTask(
            viewModel: ViewModelBase,
            listener: ViewResponseTask.ViewResponseCallback
    ): ViewResponseTask {
        return PingTokenTask(viewModel, listener, pingTokenRepository)
    }

    class PingTokenTask(viewModel: ViewModelBase, listener: ViewResponseTask.ViewResponseCallback,
                        private val pingTokenRepository: ProfileSyncRepository,
                        ) : ViewResponseTask(viewModel, listener) {
        override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
            val result = pingTokenRepository.observeUserProfile()
            val sbgResponseExtended = SBGResponseExtended(
                result.requestId,
                result.message,
                result.responseType
            )
            // A null data value yields a null payload; a non-null value must be a String for the
            // cast to succeed.
            return ServiceResponse<SessionToken>(
                sbgResponseExtended, result.data?.let { SessionToken(it as String) }
            )
        }

    }
}

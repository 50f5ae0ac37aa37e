/*
 * Fetches all channel profiles off the main thread and sends the outcome to two different
 * listeners. A failed response goes to the sign-in view's onError as the raw response envelope. A
 * successful one goes to SignInListener together with the username and password the task was built
 * with. SignInTaskFactory builds the same task but returns it typed only as
 * DetachableResponseTask.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel

import com.evletix.mobileframework.android.communication.DetachableResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.model.common.library.communication.ServiceResponse

/**
 * Detachable task that fetches all channel profiles and reports the sign-in result
 */
class SignInTask(
    sbgViewModel: ViewModelBase,
    private val channelProfileRepository: IChannelProfileRepository,
    private val listener: SignInListener,
    private val bankingSignInView: com.evletix.mobile.android.platform.link.signin.SignInListener,
    private val username: String,
    private val password: String
) : DetachableResponseTask(sbgViewModel) {

    /**
     * Signin result
     */
    interface SignInListener {
        /**
         * Hands the credentials back unchanged alongside the flag, so the receiver can carry on
         * with the same username and password after the fetch.
         */
        fun onSignInResult(success: Boolean, username: String, password: String)
    }

    /**
     * Creates a sign-in task
     */
    class SignInTaskFactory {

        fun create(
            sbgViewModel: ViewModelBase,
            channelProfileRepository: IChannelProfileRepository,
            listener: SignInListener,
            bankingSignInView: com.evletix.mobile.android.platform.link.signin.SignInListener,
            username: String,
            password: String
        ): DetachableResponseTask {
            return SignInTask(sbgViewModel, channelProfileRepository, listener, bankingSignInView, username, password)
        }
    }

    override fun onError(result: ServiceResponse<*>) {
        bankingSignInView.onError(result.sbgResponse)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        // The cast throws if data is null or not a Boolean, so this path depends on
        // fetchAllChannelProfiles putting a Boolean in data.
        listener.onSignInResult(result.data as Boolean, username, password)
    }

    /**
     * Returns the repository response as is; which of onSuccess or onError then runs is left to
     * DetachableResponseTask.
     */
    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        return channelProfileRepository.fetchAllChannelProfiles()
    }
}

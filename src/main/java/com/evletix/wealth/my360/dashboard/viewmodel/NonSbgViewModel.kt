/*
 * Asks a repository, on the injected dispatcher, whether the user is an SBG user. On a successful
 * reply it enables dashboard refresh only when that user is not one.
 */
package com.evletix.wealth.my360.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse
import com.evletix.wealth.my360.dashboard.repository.SbgUserRepository
import com.evletix.wealth.my360.dashboard.view.My360DashboardView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NonSbgViewModel(private val dispatcher: CoroutineContext): ViewModel() {

    /**
     * Moves the repository call onto the constructor's dispatcher, so blocking work stays off the
     * coroutine's caller thread.
     */
    private suspend fun callNonSbgService(repository: SbgUserRepository) =
        withContext(dispatcher) {
            repository.isSbgUser()
        }

    fun checkNonSbgClient(nonSbgRepository: SbgUserRepository, dashboardView: My360DashboardView) {
        // The coroutine is tied to viewModelScope, so clearing the ViewModel cancels it before the
        // view is touched.
        viewModelScope.launch {
            val serviceOutcome = callNonSbgService(nonSbgRepository)
            // A missing response counts as UNKNOWN_DEFAULT, which never passes the SUCCESS check.
            val responseType =
                serviceOutcome.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT

            // On any other response type, or null data, refresh is left as it was. With isSbgUser
            // true, refresh is set to false.
            if (responseType == ResponseType.SUCCESS && serviceOutcome.data != null) {
                val isSbgUserResponse = serviceOutcome.data as IsSbgUserResponse
                val isSbgUser = isSbgUserResponse.isSbgUser
                dashboardView.setRefreshEnabled(!isSbgUser)
            }
        }
    }

}

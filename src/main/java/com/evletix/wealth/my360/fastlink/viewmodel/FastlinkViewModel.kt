/*
 * Fetches a FastLink token on a background dispatcher and, from the result, either posts an error
 * or builds a FastLink launch query string. launchFetchToken starts the flow in viewModelScope and
 * switches to the injected dispatcher for the repository call. Back in the launching coroutine,
 * buildFastLinkQuery reads the hasAccount, isEdit, providerAccountId and siteId fields. Callers
 * must set these fields, and siteId above all, before launching. Results reach observers through
 * the two single-event LiveData fields.
 */
package com.evletix.wealth.my360.fastlink.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchFastlinkTokenResponse
import com.evletix.wealth.my360.fastlink.repository.FastLinkAsyncRepository
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model that fetches a FastLink token and builds the FastLink query string.
 */
class FastlinkViewModel(
    private val fastlinkRepository: FastLinkAsyncRepository,
    private val dispatcher: CoroutineContext
) : ViewModel() {
    /**
     * Receives the finished query string, without a leading "?".
     */
    val queryLiveData = SingleEventLiveData<String>()
    val errorLiveData = SingleEventLiveData<SBGException>()
    var hasAccount: Boolean? = null
    var providerAccountId: Long? = null
    /**
     * Must be assigned before launchFetchToken runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var siteId: String
    /**
     * Renames the getter so Java callers see isEnabled().
     */
    @get:JvmName("isEnabled")
    var enabled = false
    var refreshing = false
    /**
     * Renames the setter so Java callers use setIsEdit(...).
     */
    @set:JvmName("setIsEdit")
    var isEdit: Boolean? = null

    fun launchFetchToken() {
        viewModelScope.launch {
            fetchFastLinkToken().apply {
                // A missing or null payload goes to the generic error branch below.
                val data = this.data as FetchFastlinkTokenResponse?
                if (data != null) {
                    when (val token = data.token) {
                        // The token is missing here, so the error carries the repository's
                        // sbgResponse.
                        null -> errorLiveData.postValue(SBGException(sbgResponse))
                        else -> buildFastLinkQuery(token, siteId)
                    }
                } else {
                    errorLiveData.postValue(SBGException())
                }
            }
        }
    }

    /**
     * Runs the repository call on the injected dispatcher, so tests can pass their own context.
     */
    private suspend fun fetchFastLinkToken() = withContext(dispatcher) {
        fastlinkRepository.fetchFastLinkToken()
    }

    private fun buildFastLinkQuery(token: String, providerId: String) {
        // Only hasAccount == true picks the edit or refresh flow, so null counts as adding an
        // account. For example, hasAccount true, isEdit false and providerAccountId 42 give
        // "flow=refresh&providerAccountId=42".
        val extraParams = if (hasAccount == true) {
            val editMode = if (isEdit == true) THIRD_PARTY_EDIT_ACCOUNT_FLOW else THIRD_PARTY_REFRESH_ACCOUNT_FLOW
            editMode + providerAccountId
        } else {
            // The add flow uses siteId, which launchFetchToken passes in as providerId.
            THIRD_PARTY_ADD_ACCOUNT_FLOW + providerId
        }

        // The extraParams value is URL-encoded here before Uri.Builder applies its own query
        // encoding.
        val stringBuilder = Uri.Builder()
            .appendQueryParameter(APP_PARAM, THIRD_PARTY_APP_ID)
            .appendQueryParameter(WEB_REDIRECT_REQ_PARAM, "true")
            .appendQueryParameter(JWT_TOKEN_PARAM, "Bearer $token")
            .appendQueryParameter(
                EXTRA_PARAMS_PARAM,
                URLEncoder.encode(extraParams, "UTF-8")
            )
        // query returns the encoded parameters joined with '&'.
        queryLiveData.postValue(stringBuilder.build().query)
    }

    companion object {
        private const val APP_PARAM = "app"
        private const val THIRD_PARTY_APP_ID = "FASTLINK_APP_ID"
        private const val WEB_REDIRECT_REQ_PARAM = "redirectReq"
        private const val JWT_TOKEN_PARAM = "jwtToken"
        private const val EXTRA_PARAMS_PARAM = "extraParams"
        private const val THIRD_PARTY_EDIT_ACCOUNT_FLOW = "flow=edit&providerAccountId="
        private const val THIRD_PARTY_REFRESH_ACCOUNT_FLOW = "flow=refresh&providerAccountId="
        private const val THIRD_PARTY_ADD_ACCOUNT_FLOW = "flow=add&providerId="
    }
}

/*
 * Inspects each response after its request runs and, when the headers mark a blocked flow-code
 * response, has the step-up presenter show the blocked screen; the response passes on unchanged.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import androidx.annotation.VisibleForTesting
import com.evletix.mobileframework.stepup.StepUpUiPresenter
import okhttp3.Interceptor
import okhttp3.Response

class RiskMinderInterceptor @VisibleForTesting constructor(
    private val stepUpUiPresenter: StepUpUiPresenter
) : Interceptor {

    constructor() : this(stepUpUiPresenter = StepUpUiPresenter())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // OkHttp's toMultimap keys values by lower-cased header name, and contains() needs one
        // value to equal the token exactly.
        val headers = response.headers.toMultimap()
        val isFlowCodeRequestTypeResponse =
            headers["x-sbg-response-type"]?.contains("FLOW_CODE") == true

        val isBlockedResponseCode =
            headers["x-sbg-response-code"]?.contains("BLOCKED") == true

        if (isFlowCodeRequestTypeResponse && isBlockedResponseCode) {
            stepUpUiPresenter.showBlockedScreen()
        }
        return response
    }
}

/*
 * Reports web view load errors to a logging service, but only while the DCP_LOG_ERRORS_TO_SERVICE
 * feature is enabled. Each report is launched fire-and-forget on the I/O dispatcher in a shared
 * scope, so logError returns immediately and discards the service result.
 */
package com.evletix.mobile.android.web.error

import com.evletix.customerplatform.gateway.models.LogWebViewError
import com.evletix.mobile.android.web.error.service.LogErrorService
import com.evletix.mobile.android.web.error.service.LogWebViewErrorService
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.features.FeatureToggler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogWebViewErrorDelegate(
    private val logWebViewErrorService: LogErrorService = LogWebViewErrorService(),
    private val ioContext: CoroutineDispatcher = Dispatchers.IO
) {

    fun logError(errorCode: Int, failingUrl: String?, description: String?) {
        if(FeatureToggler.isEnabled(WebFeature.DCP_LOG_ERRORS_TO_SERVICE)) {
            EmptyCoroutineScope.INSTANCE.launch(ioContext) {
                // The integer code is sent as its decimal string, so -2 becomes "-2".
                logWebViewErrorService.sendLogError(
                    LogWebViewError(
                        errorCode.toString(),
                        description,
                        failingUrl
                    )
                )
            }
        }
    }
}

package com.evletix.mobile.android.web.error.service

import com.evletix.mobileframework.library.communication.ServicePaths

/**
 * Where LogWebViewErrorService posts web view errors; the path is named after the service.
 */
object ErrorLogEndpoint {
    @JvmStatic
    fun get() = ServicePaths.EndPoint("log-error")
}

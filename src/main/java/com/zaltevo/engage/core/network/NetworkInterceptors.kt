package com.zaltevo.engage.core.network

import android.util.Log
import okhttp3.Interceptor

object NetworkInterceptors {
    /** Logs each request with the status of its reply. */
    object Logging {
        fun interceptor() = Interceptor { chain ->
            chain.proceed(chain.request()).also { Log.d("EngageNetwork", "${it.request.method} ${it.request.url} -> ${it.code}") }
        }
    }
}

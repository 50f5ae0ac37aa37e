/*
 * Builds Volley request queues that run on an OkHttp client configured from a list of interceptor
 * types. newQueue sets fixed timeouts and a response-code network interceptor, adds one fresh
 * application interceptor per listed type in list order, and picks a cookie jar from a feature
 * toggle. The default queue is built lazily with a fixed interceptor order and is reused
 * afterwards.
 */
package com.evletix.mobileframework.library.communication.volley

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.evletix.mobileframework.library.communication.spring.interceptor.HttpRequestInterceptorType
import com.evletix.mobileframework.library.communication.volley.interceptor.AoInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.BaseHttpRequestInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.LoggingInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.ResponseCodeInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.RiskMinderInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.SecurityMetadataInterceptor
import com.evletix.mobileframework.library.communication.volley.interceptor.StepUpInterceptor
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.util.AppUtil

import java.util.concurrent.TimeUnit

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * In seconds, as is READ_TIMEOUT, per their use in newQueue.
 */
private const val CONNECT_TIMEOUT = 25L
private const val READ_TIMEOUT = 50L

/**
 * Singleton that can create Volley requests queues.
 */
object VolleyRequestQueueSingleton {

    /**
     * Built on the first getDefaultRequestQueue call, so the cookie toggle and AppUtil.appContext
     * are read only then. OkHttp runs application interceptors in the order they were added, so
     * risk minder runs first and logging last.
     */
    private val defaultQueue by lazy {
        newQueue(
            AppUtil.appContext,
            listOf(
                HttpRequestInterceptorType.RISK_MINDER_INTERCEPTOR,
                HttpRequestInterceptorType.BASE_INTERCEPTOR,
                HttpRequestInterceptorType.STEP_UP_START_INTERCEPTOR,
                HttpRequestInterceptorType.SECURITY_METADATA_INTERCEPTOR,
                HttpRequestInterceptorType.LOG_INTERCEPTOR
            )
        )
    }

    fun getDefaultRequestQueue() = defaultQueue

    /**
     * Mutates and returns the same builder; an empty list adds nothing.
     */
    private fun addInterceptors(
        okBuilder: OkHttpClient.Builder,
        interceptors: List<HttpRequestInterceptorType>,
        context: Context
    ): OkHttpClient.Builder {
        interceptors.forEach {
            okBuilder.addInterceptor(getInterceptor(it, context))
        }
        return okBuilder
    }

    /**
     * Read on each newQueue call. SbgCookieJar is one shared object, so every queue built with the
     * feature on shares a single cookie store.
     */
    private fun chooseCookieJar(): CookieJar =
        if (FeatureToggler.isEnabled(FrameworkFeature.SERVICE_LAYER_COOKIE_SUPPORT)) {
            SbgCookieJar
        } else {
            CookieJar.NO_COOKIES
        }

    private fun getInterceptor(interceptor: HttpRequestInterceptorType, context: Context): Interceptor {
        return when (interceptor) {
            HttpRequestInterceptorType.STEP_UP_START_INTERCEPTOR -> StepUpInterceptor()
            // Listing this type makes newQueue throw before any client is built.
            HttpRequestInterceptorType.STEP_UP_INLINE_INTERCEPTOR -> throw UnsupportedOperationException()
            HttpRequestInterceptorType.RISK_MINDER_INTERCEPTOR -> RiskMinderInterceptor()
            HttpRequestInterceptorType.BASE_INTERCEPTOR -> BaseHttpRequestInterceptor()
            HttpRequestInterceptorType.AO_INTERCEPTOR -> AoInterceptor(context)
            HttpRequestInterceptorType.LOG_INTERCEPTOR -> LoggingInterceptor()
            HttpRequestInterceptorType.SECURITY_METADATA_INTERCEPTOR -> SecurityMetadataInterceptor()
        }
    }

    fun newQueue(context: Context, interceptors: List<HttpRequestInterceptorType>): RequestQueue {
        // As a network interceptor, ResponseCodeInterceptor runs after all application
        // interceptors, on each network exchange, including redirects.
        val completeBuilder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addNetworkInterceptor(ResponseCodeInterceptor())

        val client = addInterceptors(completeBuilder, interceptors, context)
            .cookieJar(chooseCookieJar())
            .build()
        // The application context is passed so the queue does not hold on to the caller's Context.
        return Volley.newRequestQueue(
            context.applicationContext,
            OkHttpStack(client)
        )
    }
}

/*
 * Implements the service interface on a Volley request queue: each call enqueues a request, then
 * blocks the calling background thread on a RequestFuture until Volley delivers the parsed result
 * or an error. Most calls put the environment label in front of the path, replace {name}
 * placeholders with path parameters, and may add a query string. GsonRequest writes the body as
 * JSON and reads the reply, together with its x-sbg-response headers, into a ServiceResponse. A
 * STEPUP reply starts a step-up flow on the shared step-up cache: it shows the step-up screen,
 * waits to be notified, and then resends the body with the entered code merged in. Failures become
 * header-based responses or are rethrown as SBGException.
 */
package com.evletix.mobileframework.library.communication.volley

import android.os.Looper
import android.os.NetworkOnMainThreadException
import androidx.annotation.VisibleForTesting
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response as VolleyResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.RequestFuture
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.volley.request.PingAuthHeaderGsonRequest
import com.evletix.mobileframework.library.communication.volley.request.VolleyMultipartRequest
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.security.StepUpResponseCache
import com.evletix.mobileframework.stepup.StepUpUiPresenter
import com.evletix.mobileframework.util.toSbgException
import com.evletix.mobileframework.util.json.GsonJsonMapper
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest
import com.evletix.model.common.library.interfaces.ParameterMethodRequest
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import org.springframework.http.HttpMethod
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * stepUpSingleton has two jobs. It is the monitor that step-up calls wait on, and it holds the
 * token, cancel flag, base message and latest result shared with whichever thread notifies it.
 */
class VolleyServices(
    private val requestQueue: RequestQueue,
    private val gsonMappingUtil: GsonJsonMapper,
    private val environmentsRepo: EnvironmentConfig,
    private val stepUpSingleton: StepUpResponseCache,
    private val stepUpUiPresenter: StepUpUiPresenter
) : ISbgServices {

    /**
     * Only GET, POST and PUT are dispatched. Any other method throws a bare SBGException, which
     * has no VolleyError cause, so the catch below converts it and rethrows it.
     */
    override fun <T> CALL(
        path: String,
        request: Any?,
        method: HttpMethod,
        responseClass: Class<T>
    ): ServiceResponse<T> =
        try {
            when (method) {
                HttpMethod.GET -> GET(path, responseClass)
                HttpMethod.POST -> POST(path, request, responseClass)
                HttpMethod.PUT -> PUT(path, request, responseClass)
                else -> throw SBGException()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            // toResponse yields a value only when the cause is a VolleyError whose network
            // response has headers. Any other exception is converted with toSbgException and
            // thrown.
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }

    override fun <T> DELETE(
        path: String,
        responseClass: Class<T>,
        parameterMethodRequest: ParameterMethodRequest
    ): ServiceResponse<T> {
        // Delegates to genericDeleteRequest, which substitutes path parameters but adds no query
        // string to the URL.
        return genericDeleteRequest(responseClass, path, parameterMethodRequest)
    }

    override fun <T> GET(path: String, responseClass: Class<T>): ServiceResponse<T> {
        // This check must run before anything is enqueued. future.get below blocks until Volley
        // answers, so a call from the main looper throws NetworkOnMainThreadException instead of
        // blocking it.
        verifyServiceCallIsMadeOnBackgroundThread()

        // The environment label is the URL prefix. For example, label "L" and path "/accounts"
        // give "L/accounts".
        val pathToUse = environmentsRepo.label + path
        val future = createRequestFuture<T>()
        // One future serves as both the success and the error listener. Its get() therefore
        // returns the parsed ServiceResponse, or throws an ExecutionException whose cause is the
        // VolleyError.
        val request = GsonRequest(
            responseListener = future,
            gsonMappingUtil = gsonMappingUtil,
            clazz = responseClass,
            method = Request.Method.GET,
            url = pathToUse,
            errorListener = future
        )
        requestQueue.add(request)
        return try {
            val response = future.get()
            // If the reply needs a step-up, the lambda receives the merged body map and resends
            // this GET with that map as a JSON body. Otherwise the first reply is returned
            // unchanged.
            doStepUp(request = null, originalResult = response, url = pathToUse) {
                val futureForStepUp = createRequestFuture<T>()
                requestQueue.add(
                    GsonRequest(
                        responseListener = futureForStepUp,
                        gsonMappingUtil = gsonMappingUtil,
                        clazz = responseClass,
                        method = Request.Method.GET,
                        url = pathToUse,
                        errorListener = futureForStepUp,
                        body = it
                    )
                )
                // Blocks again until the resent request completes. The first future cannot be
                // reused, because it has already completed.
                futureForStepUp.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Uses the caller's hostUrl instead of the environment label, and never runs a step-up, so the
     * reply is returned as parsed.
     */
    override fun <T> GET_PING_AUTH_HEADER(
        hostUrl: String,
        path: String,
        username: String?,
        password: String?,
        codeVerifier: String?,
        responseType: Class<T>
    ): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = hostUrl + path
        val future: RequestFuture<ServiceResponse<T>> = createRequestFuture()
        val request = PingAuthHeaderGsonRequest(
            responseListener = future,
            method = Request.Method.GET,
            url = pathToUse,
            errorListener = future,
            username = username,
            password = password
        )
        requestQueue.add(request)
        return try {
            future.get()
        } catch (e: Exception) {
            Log.error(e.message, e)
            // A failure with status 301 or 302 that carries both Location and Set-Cookie becomes a
            // success through a non-local return. Other statuses, and redirects missing either
            // header, fall through to the normal error mapping.
            e.toPingAuthHeaderModel()?.let {
                if (it.statusCode == 301 || it.statusCode == 302) {
                    return getPingAuthHeaderResult(codeVerifier, it)
                }
            }
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * This overload and the PUT below pass no ParameterMethodRequest. The URL is therefore just
     * label plus path, with no placeholder substitution and no query parameters.
     */
    override fun <T> POST(path: String, request: Any?, responseClass: Class<T>): ServiceResponse<T> =
        genericRequest(responseClass, Request.Method.POST, path, null, request)

    override fun <T> PUT(path: String, request: Any?, responseClass: Class<T>): ServiceResponse<T> =
        genericRequest(responseClass, Request.Method.PUT, path, null, request)

    /**
     * Each request gets a new future, because a RequestFuture completes only once and step-up
     * resends need their own.
     */
    @VisibleForTesting
    internal fun <T> createRequestFuture(): RequestFuture<ServiceResponse<T>> = RequestFuture.newFuture()

    /**
     * Builds a SUCCESS result without another network call. For example, Location "X", verifier
     * "V" and cookie "C" give metadata URI=X, CODE_VERIFIER=V and PING_COOKIE=C.
     */
    @VisibleForTesting
    fun <T> getPingAuthHeaderResult(
        codeVerifier: String?,
        model: PingAuthHeaderModel
    ): ServiceResponse<T> {
        val result = ServiceResponse<T>()
        result.sbgResponse = SBGResponseExtended(ResponseType.SUCCESS)
        // The Response envelope is cast to T without a check. If the caller's T is not compatible,
        // the ClassCastException only appears where the caller uses the body.
        result.body = Response().apply {
            keyValueMetadata = arrayListOf(
                KeyValueMetadata(URI, model.location),
                KeyValueMetadata(CODE_VERIFIER, codeVerifier),
                KeyValueMetadata(PING_COOKIE, model.pingCookie)
            )
        } as T
        return result
    }

    /**
     * Reads the redirect data from the VolleyError cause's network response. It returns null
     * unless the status code, the Location header and the Set-Cookie header are all present.
     */
    @VisibleForTesting
    fun Exception.toPingAuthHeaderModel(): PingAuthHeaderModel? {
        val networkResponse = (cause as? VolleyError)?.networkResponse
        val statusCode = networkResponse?.statusCode
        val location = networkResponse?.headers?.get(LOCATION)
        val cookie = networkResponse?.headers?.get(SET_COOKIE_HEADER)
        return if (statusCode != null && location != null && cookie != null) {
            PingAuthHeaderModel(
                statusCode = statusCode,
                location = location,
                pingCookie = cookie
            )
        } else null
    }

    /**
     * Compares the current thread's looper with the main looper. A thread with no looper returns
     * null from myLooper and passes the check.
     */
    @VisibleForTesting
    fun verifyServiceCallIsMadeOnBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw NetworkOnMainThreadException()
        }
    }

    /**
     * Holds the redirect status, its target and the cookie, as extracted by toPingAuthHeaderModel.
     */
    data class PingAuthHeaderModel(
        val statusCode: Int,
        val location: String,
        val pingCookie: String
    )

    /**
     * A Volley request that serializes an optional body with the shared mapper and parses the
     * reply into a ServiceResponse. Its listener is the caller's future.
     */
    @VisibleForTesting
    class GsonRequest<T>(
        private val responseListener: VolleyResponse.Listener<ServiceResponse<T>>,
        private val gsonMappingUtil: GsonJsonMapper,
        private val clazz: Class<T>,
        method: Int,
        url: String?,
        errorListener: VolleyResponse.ErrorListener?,
        private val queryParameters: Map<String, String>? = null,
        private val body: Any? = null
    ) : Request<ServiceResponse<T>>(method, url, errorListener) {

        /**
         * Zero retries with the default timeout and backoff means a timed-out request is reported
         * as an error once and is never sent a second time by Volley.
         */
        init {
            setRetryPolicy(
                DefaultRetryPolicy(
                    DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
        }

        /**
         * Volley calls this with the value returned by parseNetworkResponse. That completes the
         * future blocked in the calling method.
         */
        public override fun deliverResponse(response: ServiceResponse<T>) {
            responseListener.onResponse(response)
        }

        /**
         * A null body sends no body. Otherwise the JSON is encoded with Kotlin's default UTF-8,
         * which matches the declared content type.
         */
        override fun getBody(): ByteArray? =
            body?.let { gsonMappingUtil.toJson(it).toByteArray() }

        override fun getBodyContentType(): String = "application/json; charset=UTF-8"

        public override fun getParams(): MutableMap<String, String>? = queryParameters?.toMutableMap()

        /**
         * When the response headers are missing, the result still succeeds as long as the JSON
         * parses. For example, a reply with no x-sbg headers yields code "2001", the fallback
         * message and type ERROR.
         */
        public override fun parseNetworkResponse(response: NetworkResponse?): VolleyResponse<ServiceResponse<T>> =
            try {
                val headers = response?.headers
                // Uses the charset from the Content-Type header, or UTF-8 when none is given.
                // Missing data decodes to an empty string.
                val json = String(
                    response?.data ?: ByteArray(0),
                    Charset.forName(HttpHeaderParser.parseCharset(headers, "UTF-8"))
                )
                // The catch below maps an SBGException from this call to a ParseError. Other
                // runtime exceptions are not caught here.
                val obj: T = gsonMappingUtil.fromJson(json, clazz)
                val code = headers?.get("x-sbg-response-code") ?: "2001"
                val message = headers?.get("x-sbg-response-message") ?: "This service is currently unavailable. Please try again later, while we investigate"
                // An unrecognized header value also becomes ERROR, through parseResponseType.
                val responseType = headers?.get("x-sbg-response-type")
                    ?.parseResponseType()
                    ?: ResponseType.ERROR

                val sbgResponseExtended = SBGResponseExtended(
                    code,
                    message,
                    responseType
                )

                // Cache entries come from the reply's cache headers. Whether the request is cached
                // depends on Volley's shouldCache setting, which this class leaves at its default.
                VolleyResponse.success(
                    ServiceResponse(sbgResponseExtended, obj),
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            } catch (e: UnsupportedEncodingException) {
                Log.error("Unsupported encoding received while parsing response", e)
                // The ParseError keeps the network response. In the caller, toResponse can
                // therefore still build a result from its headers.
                VolleyResponse.error(ParseError(response))
            } catch (e: SBGException) {
                Log.error("Invalid JSON received", e)
                VolleyResponse.error(ParseError(response))
            }
    }

    /**
     * Puts the query string into the URL as well as into getParams. For example, path "/u/{id}",
     * id=7 and query [q=x] give "L/u/7?q=x".
     */
    override fun <T> GET(
        path: String,
        responseClass: Class<T>,
        parameterMethodRequest: ParameterMethodRequest
    ): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path + parameterMethodRequest.path
        val pathStuffedWithUrlParams: String = expandUrlPathTemplate(pathToUse, parameterMethodRequest.pathParams) + "?" + setQueryParams(parameterMethodRequest)
        val future = createRequestFuture<T>()
        val myRequest: GsonRequest<T> =
            GsonRequest(
                responseListener = future,
                gsonMappingUtil = gsonMappingUtil,
                clazz = responseClass,
                method = Request.Method.GET,
                url = pathStuffedWithUrlParams,
                errorListener = future,
                queryParameters = parameterMethodRequest.queryParams.associate { it.key to it.value },
                body = null
            )

        requestQueue.add(myRequest)
        return try {
            val originalResult = future.get()
            doStepUp(request = null, originalResult = originalResult, url = pathStuffedWithUrlParams) {
                val futureRetry = createRequestFuture<T>()
                requestQueue.add(
                    GsonRequest(
                        responseListener = futureRetry,
                        gsonMappingUtil = gsonMappingUtil,
                        clazz = responseClass,
                        method = Request.Method.GET,
                        url = pathStuffedWithUrlParams,
                        errorListener = futureRetry,
                        queryParameters = parameterMethodRequest.queryParams.associate { entry -> entry.key to entry.value },
                        body = it
                    )
                )
                futureRetry.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            // A null response means the cause had no usable headers, so the exception is converted
            // and rethrown.
            val response = e.toResponse()
            if (response == null) {
                Log.debug("Unable to create response from headers, rethrowing")
                throw e.toSbgException()
            }
            ServiceResponse(response)
        }
    }

    /**
     * Here "?" and the query string are appended only when query parameters exist, so a request
     * with no parameters keeps a clean URL.
     */
    override fun <T> POST(path: String, responseType: Class<T>, request: ParameterMethodBodyRequest):
            ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path + request.path
        var pathStuffedWithUrlParams = expandUrlPathTemplate(pathToUse, request.pathParams)
        val parameters = setQueryParams(request)
        if (request.queryParams.isNotEmpty()) {
            pathStuffedWithUrlParams += "?$parameters"
        }
        val future = createRequestFuture<T>()
        val requestBody = request.body
        val httpRequest: GsonRequest<T> =
            GsonRequest(
                responseListener = future,
                gsonMappingUtil = gsonMappingUtil,
                clazz = responseType,
                method = Request.Method.POST,
                url = pathStuffedWithUrlParams,
                errorListener = future,
                queryParameters = request.queryParams.associate { it.key to it.value },
                body = requestBody
            )

        requestQueue.add(httpRequest)
        return try {
            val originalResult = future.get()
            // The original body is passed so that the step-up merge keeps its fields and adds the
            // step-up fields to them.
            doStepUp(requestBody, originalResult, pathStuffedWithUrlParams) {
                val futureRetry = createRequestFuture<T>()
                requestQueue.add(GsonRequest(
                    responseListener = futureRetry,
                    gsonMappingUtil = gsonMappingUtil,
                    clazz = responseType,
                    method = Request.Method.POST,
                    url = pathStuffedWithUrlParams,
                    errorListener = futureRetry,
                    queryParameters = request.queryParams.associate { entry -> entry.key to entry.value },
                    body = it
                ))
                futureRetry.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Sends no body. Query parameters reach the request only through getParams, and are not added
     * to the URL.
     */
    override fun <T> PUT(
        path: String,
        responseClass: Class<T>,
        parameterMethodRequest: ParameterMethodRequest
    ): ServiceResponse<T> =
        genericRequest(responseClass, Request.Method.PUT, path, parameterMethodRequest, null)

    /**
     * Has no ParameterMethodRequest, so the URL is label plus path, with no body and no
     * parameters.
     */
    override fun <T> DELETE(path: String, responseClass: Class<T>): ServiceResponse<T> =
        genericRequest(responseClass, Request.Method.DELETE, path, null, null)

    /**
     * Like the plain GET, but sends requestBody. The step-up resend merges into that body.
     */
    override fun <T> DELETE(path: String, requestBody: Any?, responseClass: Class<T>): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path
        val future = createRequestFuture<T>()
        val request = GsonRequest(
            responseListener = future,
            gsonMappingUtil = gsonMappingUtil,
            clazz = responseClass,
            method = Request.Method.DELETE,
            url = pathToUse,
            errorListener = future,
            body = requestBody
        )
        requestQueue.add(request)
        return try {
            val response = future.get()
            doStepUp(request = requestBody, originalResult = response, url = pathToUse) {
                val futureForStepUp = createRequestFuture<T>()
                requestQueue.add(
                    GsonRequest(
                        responseListener = futureForStepUp,
                        gsonMappingUtil = gsonMappingUtil,
                        clazz = responseClass,
                        method = Request.Method.DELETE,
                        url = pathToUse,
                        errorListener = futureForStepUp,
                        body = it
                    )
                )
                futureForStepUp.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Passes the body together with explicit path and query maps taken from the same request
     * object. The path map overrides request.pathParams inside genericRequest.
     */
    override fun <T> PUT(
        path: String,
        responseClass: Class<T>,
        parameterMethodRequestIncludingBody: ParameterMethodBodyRequest
    ): ServiceResponse<T> =
        genericRequest(
            responseClass, Request.Method.PUT, path, parameterMethodRequestIncludingBody,
            body = parameterMethodRequestIncludingBody.body,
            pathParameters = parameterMethodRequestIncludingBody.pathParams,
            queryParameters = parameterMethodRequestIncludingBody.queryParams.associate { it.key to it.value }
        )

    /**
     * Like the parameterized GET, but it uses the caller's hostUrl, and it adds "?" only when
     * query parameters exist.
     */
    override fun <T> GET(
        hostUrl: String,
        path: String,
        responseClass: Class<T>,
        parameterMethodRequest: ParameterMethodRequest
    ): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = hostUrl + path + parameterMethodRequest.path
        val pathStuffedWithUrlParams: String = expandUrlPathTemplate(pathToUse, parameterMethodRequest.pathParams) +
            (if (parameterMethodRequest.queryParams.isNotEmpty()) "?" + setQueryParams(parameterMethodRequest) else "")
        val future = createRequestFuture<T>()
        val myRequest: GsonRequest<T> =
            GsonRequest(
                responseListener = future,
                gsonMappingUtil = gsonMappingUtil,
                clazz = responseClass,
                method = Request.Method.GET,
                url = pathStuffedWithUrlParams,
                errorListener = future,
                queryParameters = parameterMethodRequest.queryParams.associate { it.key to it.value },
                body = null
            )

        requestQueue.add(myRequest)
        return try {
            val originalResult = future.get()
            doStepUp(request = null, originalResult = originalResult, url = pathStuffedWithUrlParams) {
                val futureRetry = createRequestFuture<T>()
                requestQueue.add(
                    GsonRequest(
                        responseListener = futureRetry,
                        gsonMappingUtil = gsonMappingUtil,
                        clazz = responseClass,
                        method = Request.Method.GET,
                        url = pathStuffedWithUrlParams,
                        errorListener = futureRetry,
                        queryParameters = parameterMethodRequest.queryParams.associate { entry -> entry.key to entry.value },
                        body = it
                    )
                )
                futureRetry.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Sends no body. The URL comes from the request's path and path parameters, and the query map
     * goes to getParams.
     */
    override fun <T> POST(
        path: String,
        responseClass: Class<T>,
        parameterMethodRequest: ParameterMethodRequest
    ): ServiceResponse<T> =
        genericRequest(responseClass, Request.Method.POST, path, parameterMethodRequest, null)

    /**
     * A multipart upload of the file. The future is passed twice, as the success and the error
     * listener, and there is no step-up handling.
     */
    override fun <T> POST(path: String, responseType: Class<T>, file: File): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path

        return try {
            val future = createRequestFuture<T>()
            requestQueue.add(
                VolleyMultipartRequest(
                    Request.Method.POST,
                    pathToUse,
                    file,
                    future,
                    future,
                    gsonMappingUtil,
                    responseType
                )
            )
            future.get()
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Shared DELETE path with step-up. Path parameters are substituted, while query parameters go
     * only to getParams and not into the URL.
     */
    private fun <T> genericDeleteRequest(
        responseClass: Class<T>,
        path: String,
        request: ParameterMethodRequest
    ): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path + request.path
        val pathStuffedWithUrlParams: String = expandUrlPathTemplate(pathToUse, request.pathParams)
        val future = createRequestFuture<T>()
        val myRequest: GsonRequest<T> =
            GsonRequest(
                responseListener = future,
                gsonMappingUtil = gsonMappingUtil,
                clazz = responseClass,
                method = Request.Method.DELETE,
                url = pathStuffedWithUrlParams,
                errorListener = future,
                queryParameters = request.queryParams.associate { it.key to it.value },
                body = null
            )

        requestQueue.add(myRequest)
        return try {
            val originalResult = future.get()
            doStepUp(request = null, originalResult = originalResult, url = pathStuffedWithUrlParams) {
                val futureRetry = createRequestFuture<T>()
                requestQueue.add(
                    GsonRequest(
                        responseListener = futureRetry,
                        gsonMappingUtil = gsonMappingUtil,
                        clazz = responseClass,
                        method = Request.Method.DELETE,
                        url = pathStuffedWithUrlParams,
                        errorListener = futureRetry,
                        queryParameters = request.queryParams.associate { entry -> entry.key to entry.value },
                        body = it
                    )
                )
                futureRetry.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Common path for POST, PUT and DELETE. pathParameters overrides request.pathParams when it is
     * non-null, and the default queryParameters is built from request at call time.
     */
    private fun <T> genericRequest(
        responseClass: Class<T>,
        volleyMethodType: Int,
        path: String,
        request: ParameterMethodRequest?,
        body: Any?,
        pathParameters: Map<String, String>? = null,
        queryParameters: Map<String, String>? = request?.queryParams?.associate { it.key to it.value }
    ): ServiceResponse<T> {
        verifyServiceCallIsMadeOnBackgroundThread()

        val pathToUse = environmentsRepo.label + path + (request?.path ?: "")
        // With no path parameters available, the URL is returned unchanged.
        val pathStuffedWithUrlParams: String =
            expandUrlPathTemplate(pathToUse, pathParameters ?: request?.pathParams)
        val future = createRequestFuture<T>()
        val myRequest: GsonRequest<T> = GsonRequest(
            responseListener = future,
            gsonMappingUtil = gsonMappingUtil,
            clazz = responseClass,
            method = volleyMethodType,
            url = pathStuffedWithUrlParams,
            errorListener = future,
            queryParameters = queryParameters,
            body = body
        )

        requestQueue.add(myRequest)
        return try {
            val originalResult = future.get()
            // The resend reuses the method, URL and query map, and replaces the body with the
            // merged step-up map.
            doStepUp(body, originalResult, pathStuffedWithUrlParams) {
                val futureRetry = createRequestFuture<T>()
                requestQueue.add(GsonRequest(
                    responseListener = futureRetry,
                    gsonMappingUtil = gsonMappingUtil,
                    clazz = responseClass,
                    method = volleyMethodType,
                    url = pathStuffedWithUrlParams,
                    errorListener = futureRetry,
                    queryParameters = queryParameters,
                    body = it
                ))
                futureRetry.get()
            }
        } catch (e: Exception) {
            Log.error(e.message, e)
            val response = e.toResponse() ?: throw e.toSbgException()
            ServiceResponse(response)
        }
    }

    /**
     * Returns originalResult as it is unless shouldStepUp is true. In that case the result of the
     * step-up flow replaces it.
     */
    private fun <T> doStepUp(
        request: Any?,
        originalResult: ServiceResponse<T>,
        url: String,
        steppedResponseFunction: (body: Any) -> ServiceResponse<T>
    ): ServiceResponse<T> {
        return if (shouldStepUp(originalResult, url)) {
            Log.debug("starting step up process")
            // The monitor is re-entered inside waitForStepUpCode. The wait there releases it, so
            // other threads can enter while this one is waiting.
            synchronized(stepUpSingleton) {
                stepUpUiPresenter.showStepUpScreen()
                // baseMessage is read after showStepUpScreen and passed down. Every retry for this
                // call reuses this same object.
                val responseBaseMessage = stepUpSingleton.baseMessage
                waitForStepUpCode(request, responseBaseMessage, steppedResponseFunction, url)
            }
        } else {
            Log.debug("Step up not required")
            originalResult
        }
    }

    /**
     * Replaces each {key} found in the URL with its value and skips keys that are absent. For
     * example, "L/u/{id}" with id=7 gives "L/u/7".
     */
    private fun expandUrlPathTemplate(url: String, pathParams: Map<String, String>?): String {
        var stuffedUrl = url
        pathParams?.forEach {
            if (stuffedUrl.contains("{${it.key}}")) {
                stuffedUrl = stuffedUrl.replace("{${it.key}}", it.value)
            }
        }

        return stuffedUrl
    }

    /**
     * Converts any body into a mutable map by a JSON round trip, so that step-up fields can be
     * added. A null request gives an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getMutableRequest(request: Any?): MutableMap<Any, Any?> =
        request?.let {
            (gsonMappingUtil.fromJson(gsonMappingUtil.toJson(it), Map::class.java) as Map<Any, Any?>?)?.toMutableMap()
        } ?: mutableMapOf()

    /**
     * Checks the response code, not the response type. A reply whose code is "STEPUP" but whose
     * type is not STEPUP counts as a failed code entry.
     */
    private fun <T> isFlowCode(originalResult: ServiceResponse<T>): Boolean =
        originalResult.sbgResponse?.code == "STEPUP"

    /**
     * The match is case-insensitive and can occur anywhere in the URL. For example,
     * "L/otp/resendstepup" matches, so resend replies never trigger a new step-up.
     */
    private fun isResendOtpRequest(url: String): Boolean =
        "ResendStepUp".lowercase() in url.lowercase()

    // Kotlin's Any does not expose Object.wait()
    private fun Any.wait() = (this as java.lang.Object).wait()

    /**
     * Waits for the code, resends once, and then either returns the result, restarts the step-up,
     * or waits again. The result of each resend is offered to the cache.
     */
    private fun <T> waitForStepUpCode(
        request: Any?,
        responseBaseMessage: BaseMessage,
        steppedResponseFunction: (body: Any) -> ServiceResponse<T>,
        url: String
    ): ServiceResponse<T> {
        synchronized(stepUpSingleton) {
            Log.debug("waiting for step up code")
            // Releases the monitor and blocks until another thread calls notify or notifyAll on
            // the cache. The cancel flag, token and base message are read only after this returns.
            stepUpSingleton.wait()
            Log.debug("continue step up request")
            // A cancel returns a CANCEL_OTP flow-code response without sending anything.
            return if (stepUpSingleton.isCancelled) {
                Log.debug("step up cancelled")
                ServiceResponse(
                    SBGResponseExtended("CANCEL_OTP", "", ResponseType.FLOW_CODE)
                )
            } else {
                getMutableRequest(request).apply {
                    // The code is written into responseBaseMessage's stepUp object. That same
                    // object is then put into the body map.
                    responseBaseMessage.stepUp.setCode(stepUpSingleton.token)
                    // Takes the correlation key from the cache's current base message, which may
                    // have been replaced since responseBaseMessage was read.
                    responseBaseMessage.stepUp.correlationKey = stepUpSingleton.baseMessage.stepUp.correlationKey
                    put("keyValueMetadata", responseBaseMessage.keyValueMetadata)
                    put("riskAdvice", responseBaseMessage.riskAdvice)
                    put("stepUp", responseBaseMessage.stepUp)
                }.run {
                    // Exceptions from the resend are turned into responses here, so the result can
                    // still be offered to the cache and checked.
                    makeRequestCatchingException(steppedResponseFunction, this)
                }.also { result ->
                    stepUpSingleton.offerResponse(result)
                    // The response asks for another otp, so the step up is done again
                    if (shouldStepUp(result, url)) {
                        Log.debug("Response requires another step up code")
                        // A new doStepUp shows the screen again and reads a fresh base message
                        // from the cache.
                        return doStepUp(request, result, url, steppedResponseFunction)
                    } else if (isFlowCode(result)) {
                        // assume the otp entry was incorrect and wait for it to be entered again
                        Log.debug("Step up code failed, wait for another entry")
                        // Reuses the earlier base message for the next attempt. When neither
                        // branch returns, the also block passes the result through as the method's
                        // result.
                        return waitForStepUpCode(request, responseBaseMessage, steppedResponseFunction, url)
                    }
                }
            }
        }
    }

    /**
     * Applies the same error mapping as the public calls. A failure without usable headers escapes
     * the whole step-up flow as an SBGException.
     */
    private fun <T> makeRequestCatchingException(
        steppedResponseFunction: (body: Any) -> ServiceResponse<T>,
        request: Any
    ): ServiceResponse<T> {
        try {
            return steppedResponseFunction(request)
        } catch (e: Exception) {
            Log.error("Error when making step up call ${e.message}", e)
            val serviceResponse = e.toResponse() ?: throw e.toSbgException()
            return ServiceResponse(serviceResponse)
        }
    }

    /**
     * Joins entries in list order without encoding them. For example, [a=1, b=2] gives "a=1&b=2",
     * and an empty list gives an empty builder.
     */
    private fun setQueryParams(request: ParameterMethodRequest): StringBuilder {
        val stringBuilder = StringBuilder()

        request.queryParams
            .forEach {
                val key = it.key
                val value = it.value
                if (stringBuilder.isNotEmpty())
                    stringBuilder.append("&")
                stringBuilder.append("$key=$value")
            }

        return stringBuilder
    }

    /**
     * A reply without sbgResponse is treated as UNKNOWN_DEFAULT, so it never triggers a step-up.
     */
    private fun <T> shouldStepUp(originalResult: ServiceResponse<T>, url: String) =
        (originalResult.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.STEPUP && !isResendOtpRequest(url)

    /**
     * Uses the same header names and fallbacks as parseNetworkResponse, so error replies and
     * parsed replies produce comparable results.
     */
    private fun Exception.toResponse(): SBGResponseExtended? =
        (cause as? VolleyError)?.networkResponse?.headers?.run {
            val code = this["x-sbg-response-code"] ?: "2001"
            val message = this["x-sbg-response-message"] ?: "This service is currently unavailable. Please try again later, while we investigate"
            val type = this["x-sbg-response-type"]?.parseResponseType() ?: ResponseType.ERROR
            SBGResponseExtended(code, message, type)
        }

    /**
     * Header names read from redirect responses, and the metadata keys written by
     * getPingAuthHeaderResult.
     */
    companion object {
        const val SET_COOKIE_HEADER = "Set-Cookie"
        const val LOCATION = "Location"
        const val URI = "URI"
        const val CODE_VERIFIER = "CODE_VERIFIER"
        const val PING_COOKIE = "PING_COOKIE"

        /**
         * The header value must match a ResponseType constant name exactly, including case.
         * Anything else is logged and treated as ERROR.
         */
        internal fun String.parseResponseType(): ResponseType = try {
            ResponseType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            Log.error("Unknown response type $this", e)
            ResponseType.ERROR
        }
    }
}

/*
 * Declares the contract callers use to send HTTP requests by verb, each returning a
 * ServiceResponse typed by the given Class and reporting failure through SBGException. The
 * overloads differ in how request data travels: as a ParameterMethodRequest, a
 * ParameterMethodBodyRequest, a File or an arbitrary object, and some also name a host URL besides
 * the path. SbgServicesFactory decides which implementation stands behind it.
 */
package com.evletix.mobileframework.library.communication

import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest
import com.evletix.model.common.library.interfaces.ParameterMethodRequest
import java.io.File
import org.springframework.http.HttpMethod

/**
 * Rest API communication layer Provider Interface. Used to send http request to the rest server
 */
interface ISbgServices {
    @Throws(SBGException::class)
    fun <T> GET(path: String, responseType: Class<T>): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> GET(path: String, responseType: Class<T>, request: ParameterMethodRequest): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> DELETE(path: String, responseType: Class<T>): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> DELETE(path: String, responseType: Class<T>, request: ParameterMethodRequest): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> POST(path: String, responseType: Class<T>, request: ParameterMethodRequest): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> POST(path: String, responseType: Class<T>, request: ParameterMethodBodyRequest): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> POST(path: String, responseType: Class<T>, file: File): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> PUT(path: String, responseType: Class<T>, request: ParameterMethodRequest): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> PUT(path: String, responseType: Class<T>, request: ParameterMethodBodyRequest): ServiceResponse<T>
    /**
     * Generic entry point where the verb is passed as a Spring HttpMethod value instead of being
     * fixed by the method name, and the request is any nullable object.
     */
    @Throws(SBGException::class)
    fun <T> CALL(path: String, request: Any?, method: HttpMethod, responseType: Class<T>): ServiceResponse<T>
    /**
     * Unlike the other GET overloads, this one takes the host explicitly in hostUrl alongside the
     * path.
     */
    @Throws(SBGException::class)
    fun <T> GET(hostUrl: String, path: String, responseType: Class<T>, request: ParameterMethodRequest): ServiceResponse<T>
    /**
     * Takes a username, password and code verifier as separate nullable strings next to the host
     * and path; how they reach the request is up to the implementation.
     */
    @Throws(SBGException::class)
    fun <T> GET_PING_AUTH_HEADER(hostUrl: String, path: String, username: String?, password: String?, codeVerifier: String?, responseType: Class<T>): ServiceResponse<T>
    /**
     * These three overloads put the nullable request before responseType, which keeps their
     * signatures apart from the ParameterMethodRequest variants.
     */
    @Throws(SBGException::class)
    fun <T> POST(path: String, request: Any?, responseType: Class<T>): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> PUT(path: String, request: Any?, responseType: Class<T>): ServiceResponse<T>
    @Throws(SBGException::class)
    fun <T> DELETE(path: String, request: Any?, responseType: Class<T>): ServiceResponse<T>
}

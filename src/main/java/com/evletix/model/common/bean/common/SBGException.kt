/*
 * Wraps an SBGResponseExtended and an optional HTTP status in an IOException; every secondary
 * constructor funnels into the primary one, and message is built from the wrapped response.
 */
package com.evletix.model.common.bean.common

import androidx.compose.runtime.internal.StabilityInferred
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import java.io.IOException
import org.springframework.http.HttpStatus

/**
 * Exceptions that may occur when handling REST calls between client and server.
 */

@StabilityInferred(parameters = 1)
class SBGException constructor(
    val httpStatus: HttpStatus?,
    val response: SBGResponseExtended
) : IOException() {

    /**
     * The status is null and the response uses the ERROR defaults with code 2001.
     */
    constructor() : this(SBGResponseExtended())

    /**
     * The more specific IllegalArgumentException overload below is chosen for that type, so this
     * one handles every other exception.
     */
    constructor(cause: Exception) : this() {
        initCause(cause)
    }

    constructor(code: String?, message: String?, responseType: ResponseType?) : this(
        SBGResponseExtended(
            code,
            message,
            responseType
        )
    )

    constructor(response: SBGResponseExtended) : this(null, response)

    constructor(cause: IllegalArgumentException) : this(
        "IllegalArgumentException",
        cause.message,
        ResponseType.ERROR
    ) {
        initCause(cause)
    }

    /**
     * Example: "SbgResponse: ERROR (2001) - This service…"; null fields print as "null".
     */
    override val message: String
        get() {
            return "SbgResponse: " + response.responseType + " (" + response.code + ") - " + response.message
        }


}

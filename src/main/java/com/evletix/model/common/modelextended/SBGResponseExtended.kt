/*
 * Builds SBGResponse values with a code, message and response type. The ResponseType constructor
 * fills in a default code and message for each type, and the three-argument constructor takes all
 * three values as given.
 */
package com.evletix.model.common.modelextended

import androidx.compose.runtime.internal.StabilityInferred
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.communication.messageenvelopes.SBGResponse

/**
 * Default implementation of a response that would be represented as such during high level
 * interactions.
 */

@StabilityInferred(parameters = 1)
class SBGResponseExtended : SBGResponse {

    /**
     * Delegates to the three-argument constructor with the same values the ERROR branch below
     * sets.
     */
    constructor() : this("2001", "This service is currently unavailable. Please try again later, while we investigate", ResponseType.ERROR)

    /**
     * Runs the no-argument constructor first, then overwrites all three fields. Every branch sets
     * both code and message, so none of the defaults from this() survive.
     */
    constructor(responseType: ResponseType) : this() {
        this.responseType = responseType
        when (responseType) {
            ResponseType.ERROR -> {
                code = "2001"
                message = "This service is currently unavailable. Please try again later, while we investigate"
            }
            ResponseType.EXCEPTION -> {
                code = "EXCEPTION"
                message = "EXCEPTION (No Message From Service)"
            }
            ResponseType.INFO -> {
                code = "INFO"
                message = "INFO (No Message From Service)"
            }
            ResponseType.STEPUP -> {
                code = "STEPUP"
                message = "STEPUP (No Message From Service)"
            }
            // SUCCESS is the only type with code "0000".
            ResponseType.SUCCESS -> {
                code = "0000"
                message = "Successfully Processed"
            }
            ResponseType.WARNING -> {
                code = "WARNING"
                message = "WARNING (No Message From Service)"
            }
            ResponseType.FLOW_CODE -> {
                code = "FLOW_CODE"
                message = "FLOW_CODE (No Message From Service)"
            }
            ResponseType.OFFLINE -> {
            code = "OFFLINE"
            message = "OFFLINE (No Message From Service)"
        }
            // Treated exactly like ERROR.
            ResponseType.UNKNOWN_DEFAULT -> {
                code = "2001"
                message = "This service is currently unavailable. Please try again later, while we investigate"
            }
        }
    }

    /**
     * Calls the SBGResponse no-argument constructor, then assigns the fields; null values are
     * stored unchanged.
     */
    constructor(
        code: String?,
        message: String?,
        responseType: ResponseType?
    ) : super() {
        this.code = code
        this.message = message
        this.responseType = responseType
    }

    // no use ancestor
    override fun toString(): String {
        // A null message prints as an empty string rather than "null".
        return message ?: ""
    }

    companion object {}

}

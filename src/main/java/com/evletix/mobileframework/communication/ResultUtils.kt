/*
 * Builds MessageEnvelope results. createResult chooses between SuccessfulResult and FailedResult,
 * toMessageEnvelope feeds it a ServiceResponse, mapData and map transform success payloads, and
 * ResultUtils exposes helpers as Java statics. Success means the object is a SuccessfulResult.
 */
package com.evletix.mobileframework.communication

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Defaults to code "2001" with an ERROR type, and carries no data.
 */
fun unavailableFailure(
        code: String = "2001", message: String = "This service is currently unavailable. Please try again later, while we investigate", responseType: ResponseType = ResponseType.ERROR): FailedResult
        = FailedResult(code, message, responseType, null)

/**
 * Builds a successful result when the response type is SUCCESS and data is present or not expected
 * (Void or Unit); otherwise builds a failed result.
 */
inline fun createResult(code: String, message: String, responseType: ResponseType, data: Any?, dataClass: Class<*>): MessageEnvelope {

    // Branch order matters because non-null data wins first, even when dataClass is Void or Unit.
    // For example, SUCCESS with null data and String::class.java reaches the fourth branch and
    // gives FailedResult(code, "No data present", ERROR, null).
    return when {
        responseType == ResponseType.SUCCESS && data != null -> SuccessfulResult(code, message, data)
        responseType == ResponseType.SUCCESS && dataClass == Void::class.java -> SuccessfulResult(code, message, null)
        // Unit is stored as a non-null payload so reading data does not throw. A Void result's
        // null makes the SuccessfulResult data getter throw IllegalArgumentException.
        responseType == ResponseType.SUCCESS && dataClass == Unit::class.java -> SuccessfulResult(code, message, Unit)
        responseType == ResponseType.SUCCESS -> FailedResult(code, "No data present", ResponseType.ERROR, null)
        else -> FailedResult(code, message, responseType, data)
    }
}

fun successResult() = SuccessfulResult("0000", "Successfully Processed", null)
fun successWithData(data : Any) = SuccessfulResult("0000", "Successfully Processed", data)
fun MessageEnvelope.isSuccess() = this is SuccessfulResult

/**
 * Without an sbgResponse, the code and message are empty and the type is UNKNOWN_DEFAULT, so the
 * result is always a FailedResult.
 */
inline fun <reified T> ServiceResponse<*>.toMessageEnvelope() = createResult(sbgResponse?.code ?: "", sbgResponse?.message ?: "",
        sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT, data, T::class.java)

/**
 * transform runs only on success; a failure keeps its id, message and type but its data becomes
 * null.
 */
fun MessageEnvelope.mapData(transform: (Any?) -> Any?) =
        if (isSuccess()) {
            val result = this as SuccessfulResult
            SuccessfulResult(result.requestId, result.message, transform(result.data))
        } else FailedResult(
                (this as FailedResult).requestId,
                this.message,
                this.responseType,
                null
        )

@Suppress("UNCHECKED_CAST")
inline fun <T> MessageEnvelope.map(crossinline transform: (T) -> Any?): MessageEnvelope = mapData { transform(it as T) }

fun copyFailure(source: FailedResult) =
        FailedResult(
                source.requestId, source.message, source.responseType, null
        )

/**
 * The result helpers above, reached through the file's name.
 */
object ResultUtils {
    // The fully qualified call is needed because, inside this object, createResult resolves to
    // this member and would recurse.
    @JvmStatic
    fun createResult(responseCode: String, responseMessage: String, responseType: ResponseType, body: Any?, type: Class<*>) =
        com.evletix.mobileframework.communication.createResult(responseCode, responseMessage, responseType, body, type)

    @JvmStatic
    fun isSuccess(result: MessageEnvelope) = result.isSuccess()

    @JvmStatic
    fun isSuccessful(result: MessageEnvelope) = result.isSuccess()
}

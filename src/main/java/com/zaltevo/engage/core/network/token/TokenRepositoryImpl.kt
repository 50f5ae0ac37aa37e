/*
 * Sends a device's push token registration to the token endpoint. Most fields are copied straight
 * from MessageRequest. model is read from Build.MODEL and dpi from DeviceInfo for the given
 * context, and os keeps its default. The call runs synchronously. Success is logged at debug
 * level; a non-2xx reply logs the error body and throws HttpStatusError with the HTTP message and
 * code.
 */
package com.zaltevo.engage.core.network.token

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.authorization
import com.zaltevo.engage.core.repo.MessageSender
import com.zaltevo.engage.core.repo.model.MessageRequest
import com.zaltevo.engage.core.util.DeviceInfo
import com.zaltevo.engage.core.util.log.logDebug
import com.zaltevo.engage.core.util.log.logError

class TokenRepositoryImpl(private val tokenDTO: TokenDTO) : MessageSender {
    override fun sendMessage(context: Context, tokenMetadata: MessageRequest, apiKey: String) {
        tokenDTO.refreshToken(
            authorization(apiKey),
            TokenPayload(
                token = tokenMetadata.token,
                tokenType = tokenMetadata.tokenType,
                enabled = tokenMetadata.enabled,
                sdkVersion = tokenMetadata.sdkVersion,
                osVersion = tokenMetadata.osVersion,
                model = Build.MODEL,
                hasPermissions = tokenMetadata.hasPermissions,
                dpi = DeviceInfo.dpi(context).toString(),
                permissionDetails = tokenMetadata.permissionDetails,
                deviceIdentifier = tokenMetadata.deviceIdentifier,
                platformIdentifier = tokenMetadata.platformIdentifier,
                carrierInfo = tokenMetadata.carrierInfo
            )
        ).execute().run {
            if (isSuccessful) {
                ("Token Refreshed successfully.").logDebug()
            } else {
                "(${code()}) Token could not be refreshed.\n ${errorBody()?.string()}".logError()
                message().logError()
                throw ErrorWithStatus.HttpStatusError(message(), code())
            }
        }
    }
}

/*
 * JSON body that reports a download result code back to the server.
 */
package com.zaltevo.engage.core.network.pushcontent

import com.google.gson.annotations.SerializedName

data class NotifyDownloadedPayload(@SerializedName("code") val code: String)

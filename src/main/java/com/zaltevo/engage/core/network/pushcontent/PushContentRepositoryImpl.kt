/*
 * Blocking client that downloads push content and then reports a status code back to the server
 * through PushContentDTO. Both methods run their call on the calling thread with execute() and log
 * the outcome. Any non-2xx reply becomes ErrorWithStatus.HttpStatusError, carrying the HTTP
 * message and code. The two methods take separate URLs and both authorize with the same jwt.
 */
package com.zaltevo.engage.core.network.pushcontent

import android.content.Context
import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.authorization
import com.zaltevo.engage.core.repo.RemoteRepository
import com.zaltevo.engage.core.util.log.logError
import com.zaltevo.engage.core.util.log.logInfo

class PushContentRepositoryImpl(
    private val pushDTO: PushContentDTO,
) : RemoteRepository {
    override fun fetchToken(getUrl: String, jwt: String, dpi: Int): String? {
        // dpi is sent as its decimal string, for example 480 becomes "480".
        return pushDTO.downloadContent(getUrl, authorization(jwt), dpi.toString()).execute().run {
            if (isSuccessful) {
                "Content downloaded".logInfo()
                // The body is read once; the return exits fetchToken with that text, and a missing
                // body falls through to null.
                body()?.string()?.let {
                    it.logInfo()
                    return it
                }
                null
            } else {
                "(${code()}) Content could not be downloaded.\n ${errorBody()?.string()}".logError()
                message().logError()
                // Throws after logging so that callers receive the status code.
                throw ErrorWithStatus.HttpStatusError(message(), code())
            }
        }
    }

    override fun register(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        pushDTO.notifyDownloadedContent(
            doneUrl,
            authorization(jwt),
            NotifyDownloadedPayload(responseCode)
        ).execute().run {
            if (isSuccessful) {
                ("Server is notified of download status: $responseCode").logInfo()
            } else {
                "(${code()}) Server could not be notified of download status.\n ${errorBody()?.string()}".logError()
                message().logError()
                throw ErrorWithStatus.HttpStatusError(message(), code())
            }
        }
    }

}

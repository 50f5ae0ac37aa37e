/*
 * Implements the repo-layer ChallengeRepository over ChallengeDTO. Each method executes its
 * Retrofit call synchronously on the calling thread and reads the reply as a JSONObject. The
 * EngageConfig constant's name is the mode sent with both calls.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.EngageConfig
import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.challenge.ChallengeDTO
import com.zaltevo.engage.core.network.challenge.ChallengeRequest
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

class ChallengeRepository(private val dto: ChallengeDTO) : com.zaltevo.engage.core.repo.ChallengeRepository {

    override fun requestChallenge(context: Context, engageConfig: EngageConfig, challengeRequest: ChallengeRequest) =
        read(dto.requestChallenge(engageConfig.name, challengeRequest))
            .run { ChallengeState(getString("challengeId"), getString("challengeToken")) }

    override fun verifyChallenge(context: Context, engageConfig: EngageConfig, code: String, id: String) =
        ChallengeResponse(read(dto.verifyChallenge(engageConfig.name, mapOf("challengeId" to id, "code" to code))).getBoolean("verified"))

    /** Blocks until the reply; a non-2xx reply is thrown as HttpStatusError. */
    private fun read(call: Call<ResponseBody>): JSONObject = call.execute().run {
        if (!isSuccessful) throw ErrorWithStatus.HttpStatusError(message(), code())
        // An empty body parses as {}, so the getString or getBoolean that follows throws for the
        // missing key.
        JSONObject(body()?.string() ?: "{}")
    }
}

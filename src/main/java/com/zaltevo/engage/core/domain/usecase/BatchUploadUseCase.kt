/*
 * Blocks on one upload of the stored event array, sent under the API key's authorization. It then
 * rewrites STORED_EVENTS so that only the entries past the uploaded count remain.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageAppConfig
import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.analytics.AnalyticsDTO
import com.zaltevo.engage.core.network.authorization
import com.zaltevo.engage.core.service.analytics.STORED_EVENTS
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/** Uploads the stored analytics events in one call; they are dropped once the server took them. */
class BatchUploadUseCase(private val dto: AnalyticsDTO, private val config: EngageAppConfig) {
    operator fun invoke(context: Context) {
        val prefs = EngageApp.prefs(context)
        // Nothing is stored yet, so no call is made.
        val stored = prefs.getString(STORED_EVENTS, null) ?: return
        // A malformed stored string throws JSONException here, before any call.
        val events = JSONArray(stored)
        if (events.length() == 0) return
        val body = "{\"events\":$events}".toRequestBody("application/json".toMediaType())
        dto.uploadEvents(authorization(config.apiKey), body).execute().run {
            // A non-2xx reply throws HttpStatusError and leaves the stored events untouched for a
            // later try.
            if (!isSuccessful) throw ErrorWithStatus.HttpStatusError(message(), code())
        }
        // Events flushed while the upload ran stay for the next one.
        val left = JSONArray(prefs.getString(STORED_EVENTS, "[]"))
        // With 3 uploaded and 5 stored now, indices 3 and 4 remain; if the store now holds 3 or
        // fewer, the range is empty and [] is written.
        prefs.edit().putString(STORED_EVENTS, JSONArray((events.length() until left.length()).map(left::get)).toString()).apply()
    }
}

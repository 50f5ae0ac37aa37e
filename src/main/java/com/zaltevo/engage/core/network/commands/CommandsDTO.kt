/*
 * Declares the Retrofit call that fetches server commands.
 */
package com.zaltevo.engage.core.network.commands

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** Retrofit service for server commands. */
interface CommandsDTO {
    /**
     * Retrofit leaves out a header whose value is null, so a null etag sends no If-None-Match.
     */
    @GET("/commands/v1")
    fun getCommands(@Header("If-None-Match") etag: String?, @Header("Authorization") bearer: String): Call<CommandsResponse>
}

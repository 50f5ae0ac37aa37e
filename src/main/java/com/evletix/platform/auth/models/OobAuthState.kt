/*
 * Lists the out-of-band authentication states. Gson reads and writes each one by its
 * @SerializedName, and toString returns the same text.
 */
package com.evletix.platform.auth.models

import com.google.gson.annotations.SerializedName

enum class OobAuthState(
    private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),
    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED");

    override fun toString(): String {
        return value
    }
    companion object
}

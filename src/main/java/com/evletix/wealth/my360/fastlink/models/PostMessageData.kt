/*
 * Gson-mapped body of a post message, whose equals and hashCode are overridden so two instances
 * with equal fields and equal site lists match even when the arrays are different objects.
 */
package com.evletix.wealth.my360.fastlink.models

import com.google.gson.annotations.SerializedName

data class PostMessageData(
    @SerializedName("action")
    val action: String?,
    @SerializedName("fnToCall")
    val fnToCall: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("sites")
    val sites: Array<Site>?
) {
    // Sites are compared and hashed by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class, so this also rejects null, as well as subclasses.
        if (javaClass != other?.javaClass) return false

        other as PostMessageData

        if (action != other.action) return false
        if (fnToCall != other.fnToCall) return false
        if (status != other.status) return false
        // Both sites null counts as equal; otherwise elements are compared with Site's data-class
        // equals.
        if (!sites.contentEquals(other.sites)) return false

        return true
    }

    override fun hashCode(): Int {
        // Null action and null sites each hash as 0.
        var result = action?.hashCode() ?: 0
        result = 31 * result + fnToCall.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + sites.contentHashCode()
        return result
    }
}

/*
 * Records a web view load failure as an error code, a description and the failing URL, and any of
 * the three may be null. Gson maps it from JSON, and it is written to the parcel as three strings.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class LogWebViewError(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("failingUrl")
    val failingUrl: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * The write order of errorCode, description and failingUrl must match the Parcel constructor,
     * because a parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(errorCode)
        writeString(description)
        writeString(failingUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogWebViewError> = object : Parcelable.Creator<LogWebViewError> {
            override fun createFromParcel(source: Parcel): LogWebViewError = LogWebViewError(source)
            override fun newArray(size: Int): Array<LogWebViewError?> = arrayOfNulls(size)
        }
    }
}

package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecurityChallengeItem(
    @SerializedName("question") val question: String,
    @SerializedName("fieldType") val fieldType: FieldType,
    @SerializedName("key") val key: String,
    @SerializedName("answer") val answer: String? = null
) : Parcelable {

    /**
     * The possible security challenge field types:
     * - ALPHA_NUMERIC A security challenge question with the input field type being alphanumeric
     * - EMAIL A security challenge question with the input field type being email
     * - NUMERIC A security challenge question with the input field type being numeric
     * - PASSWORD A security challenge question with the input field type being password
     */
    enum class FieldType(val value: String) {
        @SerializedName("ALPHA_NUMERIC") ALPHA_NUMERIC("ALPHA_NUMERIC"),
        @SerializedName("EMAIL") EMAIL("EMAIL"),
        @SerializedName("NUMERIC") NUMERIC("NUMERIC"),
        @SerializedName("PASSWORD") PASSWORD("PASSWORD")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(question)
        // The enum is written by its constant name, not by value or its JSON name. valueOf
        // restores it and throws IllegalArgumentException for an unknown name, so both ends must
        // agree on the constant names.
        writeString(fieldType.name)
        writeString(key)
        writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecurityChallengeItem> {
            override fun newArray(size: Int) = arrayOfNulls<SecurityChallengeItem?>(size)
            // Fields are read in write order: question, fieldType, key, answer.
            override fun createFromParcel(source: Parcel) = SecurityChallengeItem(
                source.readString()!!,
                FieldType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()
            )
        }
    }

}

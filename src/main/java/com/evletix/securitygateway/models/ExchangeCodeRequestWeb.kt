/*
 * Holds a request's five required strings and four optional parts, named for JSON through Gson's
 * SerializedName, and lets the object be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the strings in declaration order. Each optional part then gets an int
 * marker, and lists also get a count before their elements. createFromParcel reads the same
 * sequence back. The two sides must stay in lockstep: a field added, dropped or moved on one side
 * shifts every later read.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeCodeRequestWeb(
    @SerializedName("code") val code: String,
    @SerializedName("redirectURI") val redirectURI: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("codeVerifier") val codeVerifier: String,
    @SerializedName("idToken") val idToken: String,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdviceWeb? = null,
    @SerializedName("stepUp") val stepUp: StepUpWeb? = null,
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadataWeb>? = null,
    @SerializedName("securityMetadata") val securityMetadata: List<KeyValueMetadataWeb>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCodeRequestWeb> = object : Parcelable.Creator<ExchangeCodeRequestWeb> {
            override fun createFromParcel(parcel: Parcel): ExchangeCodeRequestWeb {
                // readString returns a nullable value, so each of these reads throws if the parcel
                // holds a null string at that position.
                val code = parcel.readString()!!
                val redirectURI = parcel.readString()!!
                val clientId = parcel.readString()!!
                val codeVerifier = parcel.readString()!!
                val idToken = parcel.readString()!!
                // This int is the presence marker from writeToParcel: 0 means null, and any other
                // value means the nested object's own fields follow.
                val riskAdvice = if (parcel.readInt() == 0) null else RiskAdviceWeb.CREATOR.createFromParcel(parcel)
                val stepUp = if (parcel.readInt() == 0) null else StepUpWeb.CREATOR.createFromParcel(parcel)
                val keyValueMetadata = if (parcel.readInt() == 0) null else {
                    // For a two-entry list the parcel holds 1, 2, entry, entry; here length is 2,
                    // so the list is presized and the loop reads exactly two entries.
                    val length = parcel.readInt()
                    ArrayList<KeyValueMetadataWeb>(length).apply {
                        for (i in 0 until length) add(KeyValueMetadataWeb.CREATOR.createFromParcel(parcel))
                    }
                }
                val securityMetadata = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    ArrayList<KeyValueMetadataWeb>(length).apply {
                        for (i in 0 until length) add(KeyValueMetadataWeb.CREATOR.createFromParcel(parcel))
                    }
                }
                return ExchangeCodeRequestWeb(
                    code = code,
                    redirectURI = redirectURI,
                    clientId = clientId,
                    codeVerifier = codeVerifier,
                    idToken = idToken,
                    riskAdvice = riskAdvice,
                    stepUp = stepUp,
                    keyValueMetadata = keyValueMetadata,
                    securityMetadata = securityMetadata
                )
            }

            // Android uses this to allocate typed arrays when unparcelling arrays of this class.
            override fun newArray(size: Int): Array<ExchangeCodeRequestWeb?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(redirectURI)
        dest.writeString(clientId)
        dest.writeString(codeVerifier)
        dest.writeString(idToken)
        if (riskAdvice == null) dest.writeInt(0) else { dest.writeInt(1); riskAdvice.writeToParcel(dest, flags) }
        if (stepUp == null) dest.writeInt(0) else { dest.writeInt(1); stepUp.writeToParcel(dest, flags) }
        // An empty list is written as 1 then 0 and reads back as an empty list, while null is
        // written as a single 0 and stays null.
        if (keyValueMetadata == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(keyValueMetadata.size); keyValueMetadata.forEach { it.writeToParcel(dest, flags) } }
        if (securityMetadata == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(securityMetadata.size); securityMetadata.forEach { it.writeToParcel(dest, flags) } }
    }
}

/*
 * Carries the upload screen's arguments: two required ID strings and an optional incomplete flag.
 * toBundle and fromBundle use the same three keys, so a round trip gives an equal object.
 * fromBundle checks the IDs in order and throws IllegalArgumentException on the first one that is
 * missing or null, while the flag defaults to false.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class UploadDeathCertificateFragmentArgs(
    val prospectID: String,
    val reporterID: String,
    val incomplete: Boolean
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prospectID", this.prospectID)
        result.putString("reporterID", this.reporterID)
        result.putBoolean("incomplete", this.incomplete)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadDeathCertificateFragmentArgs {
            bundle.classLoader = UploadDeathCertificateFragmentArgs::class.java.classLoader
            val __prospectID : String?
            if (bundle.containsKey("prospectID")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, so either case reaches the null check.
                __prospectID = bundle.getString("prospectID")
                if (__prospectID == null) {
                    throw IllegalArgumentException("Argument \"prospectID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prospectID\" is missing and does not have an android:defaultValue")
            }
            val __reporterID : String?
            if (bundle.containsKey("reporterID")) {
                __reporterID = bundle.getString("reporterID")
                if (__reporterID == null) {
                    throw IllegalArgumentException("Argument \"reporterID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reporterID\" is missing and does not have an android:defaultValue")
            }
            // Only the flag is optional: a bundle holding both IDs but no "incomplete" key gives
            // incomplete = false.
            return UploadDeathCertificateFragmentArgs(
                __prospectID,
                    __reporterID,
                    if (bundle.containsKey("incomplete")) {
                        bundle.getBoolean("incomplete")
                    } else {
                        false
                    }
                )
        }
    }
}

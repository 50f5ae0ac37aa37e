/*
 * Rebuilds the source of funds lookup screen's arguments from a navigation Bundle: a required
 * non-null LookupData under "lookupData" and a nullable "source" string. ActionSourceOfFundsLookUp
 * in the account details directions writes both keys, so arguments built there always pass these
 * checks.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evletix.model.wealth.wi.roboadvisor.LookupData

import java.io.Serializable

data class SourceOfFundsLookUpFragmentArgs(
        val lookupData: LookupData,
        val source: String?
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SourceOfFundsLookUpFragmentArgs {
            // The class loader is set before any read, so a Parcelable LookupData can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(SourceOfFundsLookUpFragmentArgs::class.java.classLoader)
            val __lookupData : LookupData?
            if (bundle.containsKey("lookupData")) {
                if (Parcelable::class.java.isAssignableFrom(LookupData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
                    // bundle.get returns the stored object, and the cast fails with
                    // ClassCastException if it is not a LookupData.
                    __lookupData = bundle.get("lookupData") as LookupData?
                } else {
                    throw UnsupportedOperationException(LookupData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value stored under "lookupData" is treated as an error, just as a missing
                // key is.
                if (__lookupData == null) {
                    throw IllegalArgumentException("Argument \"lookupData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lookupData\" is missing and does not have an android:defaultValue")
            }

            // A null source is valid, but the key itself is required. The direction's putString
            // call always writes it, even for null.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            // A stored null source comes back as null from getString and is passed through
            // unchanged.
            return SourceOfFundsLookUpFragmentArgs(__lookupData, bundle.getString("source"))
        }
    }
}

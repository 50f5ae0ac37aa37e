/*
 * Rebuilds the occupation lookup screen's arguments from a navigation Bundle: a required non-null
 * LookupData under "lookupData" and a nullable string under "source". Both keys must be present,
 * or fromBundle throws IllegalArgumentException instead of returning an object.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evletix.model.wealth.wi.roboadvisor.LookupData

import java.io.Serializable

data class OccupationLookupFragmentArgs(
        val lookupData: LookupData,
        val source: String?
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OccupationLookupFragmentArgs {
            // The class loader is set first, so a Parcelable LookupData can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(OccupationLookupFragmentArgs::class.java.classLoader)
            val __lookupData : LookupData?
            if (bundle.containsKey("lookupData")) {
                // The check uses the declared LookupData class, so the outcome is the same on
                // every call. Any instance of the class is then read with the same bundle.get
                // call.
                if (Parcelable::class.java.isAssignableFrom(LookupData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
                    // The cast throws ClassCastException if the stored value is of another type.
                    __lookupData = bundle.get("lookupData") as LookupData?
                } else {
                    throw UnsupportedOperationException(LookupData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, because lookupData is non-null.
                if (__lookupData == null) {
                    throw IllegalArgumentException("Argument \"lookupData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lookupData\" is missing and does not have an android:defaultValue")
            }

            // source may be null, but its key must still be present. A caller that leaves the key
            // out entirely, instead of storing null, makes this throw.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            // getString returns null when the stored source is null, and that null is kept as is.
            return OccupationLookupFragmentArgs(__lookupData, bundle.getString("source"))
        }
    }
}

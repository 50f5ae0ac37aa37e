/*
 * Rebuilds the industry lookup screen's navigation arguments from a Bundle. fromBundle requires
 * both keys to be present. lookupData must also be non-null, while source may hold null. Any
 * failed check throws instead of returning partial arguments.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.model.wealth.wi.roboadvisor.LookupData
import java.io.Serializable

data class IndustryLookupFragmentArgs(
    val lookupData: LookupData,
    val source: String?
) : NavArgs {
    companion object {
        const val stability: Int = 8

        @JvmStatic
        fun fromBundle(bundle: Bundle): IndustryLookupFragmentArgs {
            // Set before any read so that a LookupData stored in the bundle can be unmarshalled
            // with this app's classes.
            bundle.classLoader = IndustryLookupFragmentArgs::class.java.classLoader
            val __lookupData : LookupData?
            if (bundle.containsKey("lookupData")) {
                // The check tests the class, not the stored value, so the cast below still throws
                // ClassCastException if the key holds another type.
                if (Parcelable::class.java.isAssignableFrom(LookupData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
                    __lookupData = bundle.get("lookupData") as LookupData?
                } else {
                    throw UnsupportedOperationException(LookupData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lookupData == null) {
                    throw IllegalArgumentException(
                        "Argument \"lookupData\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"lookupData\" is missing and does not have an android:defaultValue"
                )
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                // A present key with a null value yields a null source; only an absent key throws.
                __source = bundle.getString("source")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"source\" is missing and does not have an android:defaultValue"
                )
            }
            return IndustryLookupFragmentArgs(__lookupData, __source)
        }
    }
}
